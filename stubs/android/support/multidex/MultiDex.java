/*
 * Stand-in for the Android support library's MultiDex, which no registry serves here.
 * There are no secondary dex files on a JVM, so install has nothing to do.
 */
package android.support.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
