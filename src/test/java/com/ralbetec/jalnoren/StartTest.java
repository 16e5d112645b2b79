/*
 * Follows the launcher start path under Robolectric and checks the state it leaves in App,
 * AppPreferences and the event cache. It also checks how a second launch, a pause and resume, a
 * Unity build and the IS_FROM_WONDERLAND extra change that path. Each test builds its own
 * activities from launcherIntent. Output printed during a test is captured by the PrintedOutput
 * rule, so a test can look for a printed line.
 */
package com.ralbetec.jalnoren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoren.aiolos.Aiolos;
import com.jalnoren.app.App;
import com.jalnoren.utils.AppPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Captures System.out for each test and restores it afterwards.
     */
    @Rule
    public PrintedOutput printed = new PrintedOutput();

    private static Intent launcherIntent() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Resolves the launcher activity from the app's own package, so the test follows the
        // manifest instead of naming SplashAct.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @Test
    public void launcherStartsMainThroughSplash() throws Exception {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class, launcherIntent()).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Without the IS_FROM_WONDERLAND extra the splash stays disabled; the last test checks the
        // opposite case.
        assertFalse(App.getInstance().isSplashEnabled);

        ActivityController<Main> controller = Robolectric.buildActivity(Main.class, next).setup();
        Main main = controller.get();
        // Main's setup registers this very instance as the app's main activity.
        assertSame(main, App.getInstance().mainActivity);
        assertTrue(App.isReady);
        Calendar now = Calendar.getInstance();
        // The expected value is year, a hyphen, then month, unpadded. Calendar.MONTH counts from
        // 0, so a MONTH value of 2 gives a string ending in "-3".
        assertEquals(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1), AppPreferences.getString("LAST_YM", ""));

        // Events reach event.cache only after the flush; the check looks for the JSON field eid
        // with the value kjtj_0010.
        Aiolos.getInstance().flush();
        File cache = new File(App.getInstance().getFilesDir(), "event.cache");
        assertTrue(new String(Files.readAllBytes(cache.toPath()), "UTF-8").contains("\"eid\":\"kjtj_0010\""));

        // A second launch while Main is up only finishes.
        SplashAct again = Robolectric.buildActivity(SplashAct.class, launcherIntent()).setup().get();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());

        // Coming and going opens no parent-center or sign-in screen of its own.
        controller.pause().resume();
        // The check searches everything printed since the rule started, so the ParentCenter open
        // line must not have been printed at any point in this test.
        assertFalse(printed.toString().contains("[stand-in ParentCenter] open"));
    }

    @Test
    public void inUnityBuildsTheSplashCoversTheScreen() {
        // Set before the start, so the creation of Main already sees the flag.
        App.getInstance().isUnity = true;
        Main main = AppStarter.start().get();
        ViewGroup root = (ViewGroup) main.getWindow().getDecorView();
        // The last child of the decor view is taken to be the container the splash was added to,
        // and its first child to be the splash itself. If another view is added last, this reads
        // the wrong view.
        View splash = ((ViewGroup) root.getChildAt(root.getChildCount() - 1)).getChildAt(0);
        DisplayMetrics screen = new DisplayMetrics();
        main.getWindowManager().getDefaultDisplay().getMetrics(screen);
        // The splash is sized in exact display pixels, not MATCH_PARENT (-1), so it has to equal
        // the metrics reported by the display.
        assertEquals(screen.widthPixels, splash.getLayoutParams().width);
        assertEquals(screen.heightPixels, splash.getLayoutParams().height);
    }

    @Test
    public void launchFromWonderlandEnablesTheSplash() {
        Intent intent = launcherIntent().putExtra("IS_FROM_WONDERLAND", true);
        Robolectric.buildActivity(SplashAct.class, intent).setup();
        // Only the splash is built here; the extra alone turns isSplashEnabled on.
        assertTrue(App.getInstance().isSplashEnabled);
    }
}
