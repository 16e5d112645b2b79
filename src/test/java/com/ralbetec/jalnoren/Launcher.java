/*
 * Drives one launcher start, prints the state that start leaves, then turns into an interactive
 * loop. The launch intent can carry IS_FROM_WONDERLAND from a system property. Main is built only
 * if the splash started it, and events are flushed before event.cache is read. In the loop, the
 * toast count and the latest dialog are noted before each call, so that only what the call itself
 * produced is printed afterwards.
 */
package com.ralbetec.jalnoren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.jalnoren.aiolos.Aiolos;
import com.jalnoren.app.App;
import com.jalnoren.bbmodule.system.jni.EngineConsole;
import com.jalnoren.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;

/**
 * Starts the app as a launcher would, under Robolectric, and prints what is on screen and the
 * app's state. Then it plays the game's part: each line on standard input is a call of
 * PlatformSystem (EngineConsole), after which it prints the result, the activities started and
 * the toasts and dialogs shown. Not a test: run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        // Robolectric's media player decodes nothing: every sound and video it is given is taken
        // as one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        App app = (App) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The extra is added only when the property is set. Boolean.getBoolean is true only for
        // the text "true" in any case, so -DIS_FROM_WONDERLAND=yes passes false.
        if (System.getProperty("IS_FROM_WONDERLAND") != null) {
            intent.putExtra("IS_FROM_WONDERLAND", Boolean.getBoolean("IS_FROM_WONDERLAND"));
        }
        Activity splash = Robolectric.buildActivity(SplashAct.class, intent).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // If the splash started nothing, no Main is built and the console runs with the splash
        // alone.
        if (next != null) {
            Robolectric.buildActivity(Main.class, next).setup();
        }
        // The flush writes the recorded events to event.cache, which the loop below reads.
        // readAllLines throws if that file does not exist.
        Aiolos.getInstance().flush();
        System.out.println("current activity: " + app.getCurrentActivity());
        System.out.println("App.mainActivity: " + app.mainActivity);
        System.out.println("App.isReady: " + App.isReady);
        System.out.println("App.isSplashEnabled: " + app.isSplashEnabled);
        System.out.println("LAST_YM: " + AppPreferences.getString("LAST_YM", ""));
        System.out.println("events recorded:");
        for (String line : Files.readAllLines(new File(app.getFilesDir(), "event.cache").toPath())) {
            System.out.println("  " + line);
        }
        console(app);
    }

    private static void console(App app) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        System.out.println("> type PlatformSystem calls, one a line (end with Ctrl-D)");
        String line;
        while ((line = in.readLine()) != null) {
            // Blank lines are skipped without printing, because splitting them yields no method
            // name.
            if (line.trim().isEmpty()) continue;
            // Snapshots taken before the call, so that only toasts and dialogs the call itself
            // produced are reported.
            int toasts = ShadowToast.shownToastCount();
            Dialog dialog = ShadowDialog.getLatestDialog();
            try {
                Object result = EngineConsole.call(line.trim());
                // Runs the tasks the call posted to the main looper, such as ad callbacks sent
                // through a Handler, before the result is printed.
                shadowOf(Looper.getMainLooper()).idle();
                // Byte arrays are shown by length only; for example, 512 bytes print as "= <512
                // bytes>". A void or null result prints "= null".
                System.out.println("= " + (result instanceof byte[] ? "<" + ((byte[]) result).length + " bytes>" : result));
            } catch (InvocationTargetException e) {
                System.out.println("! " + e.getCause());
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            Intent started;
            // Each getNextStartedActivity call removes one intent from the queue, so the loop
            // prints every activity started since the last line, and each one only once.
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                System.out.println("started: " + started + " " + started.getExtras());
            }
            // Only the latest text is printed, so when one call shows two toasts, only the second
            // one appears.
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            Dialog shown = ShadowDialog.getLatestDialog();
            // A dialog is reported only if it is a different object from the one seen before the
            // call. Only AlertDialogs are reported, because title and message are read through
            // their shadow.
            if (shown != null && shown != dialog && shown instanceof AlertDialog) {
                System.out.println("dialog: " + shadowOf((AlertDialog) shown).getTitle() + " / "
                        + shadowOf((AlertDialog) shown).getMessage());
            }
        }
    }
}
