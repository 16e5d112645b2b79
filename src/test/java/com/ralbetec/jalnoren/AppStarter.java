package com.ralbetec.jalnoren;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalnoren.app.App;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as its launcher does: SplashAct from the launcher intent, then the Main that it
 * starts.
 */
public final class AppStarter {

    private AppStarter() {
    }

    public static ActivityController<Main> start() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashAct splash = Robolectric.buildActivity(SplashAct.class, launch).setup().get();
        return Robolectric.buildActivity(Main.class, shadowOf(splash).getNextStartedActivity()).setup();
    }
}
