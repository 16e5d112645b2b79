package com.ralbetec.jalnoren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalnoren.aiolos.Aiolos;
import com.jalnoren.app.App;
import com.jalnoren.utils.Analytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Starts the app as a launcher would, under Robolectric, and prints what is on screen and the
 * app's state. Not a test: run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (System.getProperty("IS_FROM_WONDERLAND") != null) {
            intent.putExtra("IS_FROM_WONDERLAND", Boolean.getBoolean("IS_FROM_WONDERLAND"));
        }
        Activity splash = Robolectric.buildActivity(SplashAct.class, intent).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next != null) {
            Robolectric.buildActivity(Main.class, next).setup();
        }
        Aiolos.getInstance().flush();
        System.out.println("current activity: " + app.getCurrentActivity());
        System.out.println("App.mainActivity: " + app.mainActivity);
        System.out.println("App.isReady: " + App.isReady);
        System.out.println("App.isSplashEnabled: " + app.isSplashEnabled);
        System.out.println("LAST_YM: " + Analytics.getString("LAST_YM", ""));
        System.out.println("events recorded:");
        for (String line : Files.readAllLines(new File(app.getFilesDir(), "event.cache").toPath())) {
            System.out.println("  " + line);
        }
    }
}
