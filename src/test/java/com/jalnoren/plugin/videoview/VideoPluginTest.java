/*
 * Plays videos through VideoViewProxy, NormalVideoActivity and BBVideoView against a local
 * backend, whose address is put in a system property before the app starts. Every MediaPlayer
 * source lasts one second, so the main looper's clock, as the tests advance it, decides when
 * playback completes. Views are found by walking the activity's view tree. Their surfaces are
 * created by calling the fake holder's callbacks by hand. await mixes looper idling with real
 * sleeps for work on other threads, such as the box movie download. The box movie tests check the
 * path handed to the started activity and the files cached under the external movie folder for the
 * current language.
 */
package com.jalnoren.plugin.videoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.jalnoren.app.App;
import com.jalnoren.f.bridge.VideoViewProxy;
import com.jalnoren.plugin.videoview.activity.BBVideoView;
import com.jalnoren.plugin.videoview.activity.NormalVideoActivity;
import com.jalnoren.utils.AppResources;
import com.jalnoren.utils.ServerConfig;
import com.ralbetec.jalnoren.AppStarter;
import com.ralbetec.jalnoren.Main;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import localserver.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class VideoPluginTest {

    /**
     * Scratch folder for the files the local backend serves.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ActivityController<Main> main;
    private LocalBackend backend;
    /**
     * The property's value before the test, or null, so that stop() can put it back.
     */
    private String serverSetting;
    private File served;

    @Before
    public void start() throws Exception {
        // Each source lasts 1000 ms with no preparation delay, and the tests' idle times are
        // measured against this length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        served = tmp.newFolder("served");
        backend = new LocalBackend(0, served);
        backend.start();
        // setProperty returns the earlier value; the backend's address is set before the app
        // starts.
        serverSetting = System.setProperty(ServerConfig.SERVER_PROPERTY, backend.baseUrl());
        main = AppStarter.start();
    }

    @After
    public void stop() {
        // Restores or clears the server property so the next test does not see this backend's
        // address, then frees the backend's port.
        if (serverSetting == null) System.clearProperty(ServerConfig.SERVER_PROPERTY);
        else System.setProperty(ServerConfig.SERVER_PROPERTY, serverSetting);
        backend.stop();
    }

    /**
     * Depth-first search of the view tree that returns the first BBVideoView, or null if there is
     * none.
     */
    private static BBVideoView findVideoView(View view) {
        if (view instanceof BBVideoView) return (BBVideoView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BBVideoView found = findVideoView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Checks the condition every 50 ms for up to millis. Each round advances the main looper by 50
     * ms of simulated time and also sleeps 50 ms of real time, so background threads can progress;
     * for example, 10000 allows at most 200 rounds. It returns the condition's final value instead
     * of failing.
     */
    private static boolean await(BooleanSupplier condition, int millis) throws InterruptedException {
        for (int i = 0; i < millis / 50 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /**
     * Cache folder for downloaded box movies, under external storage and named by the current
     * language.
     */
    private static File movieFolder() {
        return new File(Environment.getExternalStorageDirectory(), "com.ralbetec.jalnoren/mov/" + AppResources.getLanguage());
    }

    /**
     * Takes the next activity Main started for a result and reads its VIDEO_PATH extra; each call
     * uses up one launch.
     */
    private String startedVideoPath() {
        return shadowOf(main.get()).getNextStartedActivityForResult().intent.getStringExtra("VIDEO_PATH");
    }

    @Test
    public void aLocalVideoPlaysAndItsActivityFinishesOnCompletion() {
        VideoViewProxy.playLocalVideo("res/mov/intro.mp4");
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(NormalVideoActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built by hand from the intent Main started.
        NormalVideoActivity video = Robolectric.buildActivity(NormalVideoActivity.class, intent).setup().get();
        BBVideoView view = findVideoView(video.getWindow().getDecorView());
        // Playback waits for a surface, so one is created by hand.
        surfaceCreated(view);
        // Half a second into the one-second clip the view is playing and the activity is still
        // open; two more seconds go past the end, and completion finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(view.isPlaying());
        assertFalse(video.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(video.isFinishing());
    }

    @Test
    public void inUnityBuildsATapEndsALocalVideo() {
        // With isUnity set, a click on the video view's parent finishes the activity.
        App.getInstance().isUnity = true;
        VideoViewProxy.playLocalVideo("res/mov/intro.mp4");
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        NormalVideoActivity video = Robolectric.buildActivity(NormalVideoActivity.class, intent).setup().get();
        ((ViewGroup) findVideoView(video.getWindow().getDecorView()).getParent()).performClick();
        assertTrue(video.isFinishing());
    }

    private static void surfaceCreated(BBVideoView view) {
        // Calls surfaceCreated on every callback registered with the view's fake surface holder.
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(shadowOf(view).getFakeSurfaceHolder());
        }
    }

    /**
     * Counts finished playbacks in finished[0], loads the asset clip, creates the surface and
     * starts; returns the same view.
     */
    private static BBVideoView playing(BBVideoView view, int[] finished) {
        view.setPlayerViewCallback(() -> finished[0]++);
        view.setVideoAssetsPath("res/mov/intro.mp4");
        surfaceCreated(view);
        view.start();
        return view;
    }

    @Test
    public void aPlayCountRepeatsASeekWaitsForThePlayerAndPageModeReportsOnlyItsLastPage() {
        Main activity = main.get();
        int[] finished = {0};
        BBVideoView twice = new BBVideoView(activity);
        // With a play count of 2 the one-second clip runs twice. At 1.5 s it is still playing and
        // nothing has been reported; by 2.5 s the callback has run once.
        twice.setPlayCount(2);
        playing(twice, finished);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(0, finished[0]);
        assertTrue(twice.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, finished[0]);

        int[] completed = {0};
        BBVideoView page = new BBVideoView(activity);
        page.enablePageMode();
        // Tagged page 0, so two seconds, past the clip's end, still leave the listener uncalled.
        page.setPageTag(0);
        page.setOnCompletionListener(mp -> completed[0]++);
        playing(page, new int[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, completed[0]); // only page 1 reports completion

        BBVideoView seeking = new BBVideoView(activity);
        seeking.setVideoAssetsPath("res/mov/intro.mp4");
        seeking.seekTo(400); // before the player is ready
        surfaceCreated(seeking);
        shadowOf(Looper.getMainLooper()).idle();
        // The early seek is applied once the player is ready, so the position reads 400.
        assertEquals(400, seeking.getCurrentPosition());
    }

    @Test
    public void aNetworkAddressReachesThePlayerWhole() throws Exception {
        BBVideoView view = new BBVideoView(main.get());
        // A network address goes to the player whole, as the data source, rather than as an asset
        // path.
        view.setVideoPath("http://localhost:8090/files/box.mp4");
        surfaceCreated(view);
        // mediaPlayer is a private field; reflection reads it so its shadow can report the data
        // source.
        Field player = BBVideoView.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        assertEquals(DataSource.toDataSource("http://localhost:8090/files/box.mp4"),
                shadowOf((MediaPlayer) player.get(view)).getDataSource());
    }

    @Test
    public void aNewerBoxMovieIsDownloadedAndPlayedNextTime() throws Exception {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Eight bytes are served as box.mp4 so the downloaded file's length can be checked.
        Files.write(new File(served, "box.mp4").toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        VideoViewProxy.playBoxMovie("res/mov/intro.mp4");
        // The first call plays the asset path it was given, while the newer movie is fetched in
        // the background into mov2.mp4 in the movie folder.
        assertEquals("res/mov/intro.mp4", startedVideoPath());
        File downloaded = new File(movieFolder(), "mov2.mp4");
        // Allows up to ten seconds for the background download.
        assertTrue(await(downloaded::exists, 10000));
        assertEquals(8, downloaded.length());

        VideoViewProxy.playBoxMovie("res/mov/intro.mp4");
        // The next call hands mov.mp4 from the movie folder to the activity instead of the asset
        // path.
        assertEquals(new File(movieFolder(), "mov.mp4").getPath(), startedVideoPath());
    }

    @Test
    public void aBackendWithoutAMovieLeavesTheCacheAsItWas() throws Exception {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Nothing is served as box.mp4 in this test.
        VideoViewProxy.playBoxMovie("res/mov/intro.mp4");
        // The backend's answer and a download would take well under this.
        await(() -> false, 2000);
        // Neither the downloaded file nor its .tmp partner may appear.
        assertFalse(new File(movieFolder(), "mov2.mp4").exists());
        assertFalse(new File(movieFolder(), "mov2.tmp").exists());
    }
}
