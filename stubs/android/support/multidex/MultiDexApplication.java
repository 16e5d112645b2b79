/*
 * Stand-in for the Android support library's MultiDexApplication, which no registry serves here.
 * On a JVM every class is on one class path, so there is nothing to install.
 */
package android.support.multidex;

import android.app.Application;
import android.content.Context;

public class MultiDexApplication extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
