/*
 * Drives PlatformSystem's static calls from a started Main activity, with one test for each group
 * of calls. The groups are app identity and manifest metadata, the key store, saved show times,
 * event tracking into Aiolos's cache file, files and assets, zip extraction, background downloads
 * polled for progress, toasts and dialogs posted to the main looper, and the box movie's activity
 * launch. Every test first runs AppStarter in start(). Tests that need to see what the app
 * launched read it from the kept controller.
 */
package com.jalnoren.bbmodule.system.jni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.jalnoren.aiolos.Aiolos;
import com.jalnoren.app.App;
import com.jalnoren.utils.AppPreferences;
import com.ralbetec.jalnoren.AppStarter;
import com.ralbetec.jalnoren.Main;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import localserver.LocalBackend;

/**
 * The game's calls, one job of each group, after the app's own start.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformSystemTest {

    /**
     * Gives each test its own scratch folder for archives, extraction targets, served files and
     * download destinations.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The controller AppStarter returns; the box movie test reads the activity Main started from
     * its shadow.
     */
    private ActivityController<Main> main;

    @Before
    public void start() {
        // Runs before every test, so each PlatformSystem call meets an app that has gone through
        // its usual start.
        main = AppStarter.start();
    }

    /**
     * flush() comes first so that events sent just before are written to event.cache in the app's
     * files directory; the whole file is then decoded as UTF-8 for substring checks.
     */
    private static String cachedEvents() throws Exception {
        Aiolos.getInstance().flush();
        return new String(Files.readAllBytes(new File(App.getInstance().getFilesDir(), "event.cache").toPath()), "UTF-8");
    }

    @Test
    public void theAppAnswersWhoItIs() {
        assertEquals("com.ralbetec.jalnoren.house.global", PlatformSystem.getPackageName());
        assertEquals("1.0", PlatformSystem.getVersionName());
        assertTrue(PlatformSystem.getDeviceInfo().contains("\"model\":"));
        // A18 is read from the manifest metadata; a key that is absent yields an empty string, not
        // null.
        assertEquals("ca-app-pub-local~app", PlatformSystem.getMetaData("A18"));
        assertEquals("", PlatformSystem.getMetaData("NO_SUCH_KEY"));
    }

    @Test
    public void theKeyChainKeepsAndDeletesValues() {
        // A missing value reads back as an empty string, and deleteKeyChain returns true only when
        // something was removed, so the second delete returns false.
        PlatformSystem.setKeyChain("level", "3");
        assertEquals("3", PlatformSystem.getKeyChain("level"));
        assertTrue(PlatformSystem.deleteKeyChain("level"));
        assertEquals("", PlatformSystem.getKeyChain("level"));
        assertFalse(PlatformSystem.deleteKeyChain("level"));
        assertEquals("", PlatformSystem.getKeyChain(""));
    }

    @Test
    public void aChannelShowTimeIsReadBackWhereItWasWritten() {
        // The flag is set before writing, so the value written under banner is expected to come
        // back unchanged from the same store.
        AppPreferences.putString("use_channel_ad_data", "1");
        PlatformSystem.writeShowTime("1700000000", "token", "banner");
        assertEquals("1700000000", PlatformSystem.getShowTime("banner"));
    }

    @Test
    public void theGamesEventsReachAiolos() throws Exception {
        PlatformSystem.sendEventAiolos("ev_game", "home", "first");
        PlatformSystem.startTrackMap("ev_empty", ""); // an empty map is dropped
        String events = cachedEvents();
        assertTrue(events.contains("\"eid\":\"ev_game\""));
        // Both calls come before the single flush in cachedEvents, so the absence of ev_empty
        // shows that the empty-map call queued nothing.
        assertFalse(events.contains("ev_empty"));
    }

    @Test
    public void filesAreWrittenReadAndChecked() throws Exception {
        // The relative path has a subfolder, so the write must create save before the read and the
        // check can find the bytes.
        PlatformSystem.writeToFilesDir("save/slot1", "data".getBytes("UTF-8"));
        assertArrayEquals("data".getBytes("UTF-8"), PlatformSystem.readFromFilesDir("save/slot1"));
        assertTrue(PlatformSystem.checkFileInFilesDir("save/slot1"));
        // A missing file reads as null rather than an empty array, and removing an absolute path
        // that does not exist returns false.
        assertNull(PlatformSystem.readFromFilesDir("save/missing"));
        assertFalse(PlatformSystem.removeFile(new File(tmp.getRoot(), "missing").getPath()));
        // Asset checks take paths relative to the assets root, with no assets/ prefix.
        assertTrue(PlatformSystem.existsAssets("res/snd/click.wav"));
        assertFalse(PlatformSystem.existsAssets("res/snd/missing.wav"));
    }

    @Test
    public void aZipIsExtractedAndABadOneRefused() throws Exception {
        File zip = tmp.newFile("a.zip");
        // Builds a one-entry archive with a nested path; try-with-resources closes the stream,
        // which finishes the archive before unzip reads it.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("dir/a.txt"));
            out.write("hello".getBytes("UTF-8"));
        }
        File target = tmp.newFolder("out");
        assertTrue(PlatformSystem.unzip(zip.getPath(), target.getPath()));
        // The entry's folder dir is recreated under the target.
        assertEquals("hello", new String(Files.readAllBytes(new File(target, "dir/a.txt").toPath()), "UTF-8"));

        File bad = tmp.newFile("bad.zip");
        Files.write(bad.toPath(), "not a zip".getBytes("UTF-8"));
        // Content that is not a zip and an archive that does not exist both make unzip return
        // false.
        assertFalse(PlatformSystem.unzip(bad.getPath(), target.getPath()));
        assertFalse(PlatformSystem.unzip(new File(tmp.getRoot(), "none.zip").getPath(), target.getPath()));
    }

    @Test
    public void aDownloadIsFetchedAndItsProgressReported() throws Exception {
        File served = tmp.newFolder("served");
        Files.write(new File(served, "a.txt").toPath(), "payload".getBytes("UTF-8"));
        // Port 0 lets the backend take a free port, which baseUrl() reports; a.txt in served is
        // fetched through the files/ path.
        LocalBackend backend = new LocalBackend(0, served);
        backend.start();
        try {
            File into = tmp.newFolder("dl");
            // downloadFile does not wait for the transfer, so progress is looked up later by the
            // file name given as the third argument.
            PlatformSystem.downloadFile(backend.baseUrl() + "files/a.txt", into.getPath(), "a.txt");
            PlatformSystem.downloadFile(backend.baseUrl() + "files/none.txt", into.getPath(), "none.txt");
            // Polls up to 100 times at 50 ms, about five seconds, until the good download reports
            // 100 and the missing one -1; the asserts after the loop give a plain failure if time
            // ran out.
            for (int i = 0; i < 100 && !("100".equals(PlatformSystem.getDownloadProcess("a.txt"))
                    && "-1".equals(PlatformSystem.getDownloadProcess("none.txt"))); i++) {
                Thread.sleep(50);
            }
            assertEquals("100", PlatformSystem.getDownloadProcess("a.txt"));
            assertEquals("payload", new String(Files.readAllBytes(new File(into, "a.txt").toPath()), "UTF-8"));
            assertEquals("-1", PlatformSystem.getDownloadProcess("none.txt"));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the port bound.
            backend.stop();
        }
    }

    @Test
    public void toastsAndDialogsShow() {
        PlatformSystem.showToast("hello");
        PlatformSystem.showDialogQuitConfirm();
        // The toast and the dialog are posted to the main looper, so it must be idled before
        // either can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(App.getInstance().getString(com.jalnoren.R.string.quit_message), shadowOf(dialog).getMessage());
    }

    @Test
    public void theBoxMovieStartsItsActivityForAResult() {
        // The assets/ prefix is removed from the path the video activity receives in VIDEO_PATH.
        PlatformSystem.playBoxMovie("assets/res/mov/a.mp4");
        Intent started = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals("com.jalnoren.plugin.videoview.activity.BoxVideoActivity", started.getComponent().getClassName());
        assertEquals("res/mov/a.mp4", started.getStringExtra("VIDEO_PATH"));
    }
}
