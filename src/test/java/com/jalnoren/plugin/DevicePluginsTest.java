/*
 * Checks that each device-facing bridge or proxy reaches its plugin after the app starts. The jobs
 * covered are sounds, recording and playback, mute listening, the elapsed timer, alarms,
 * notifications, a logging callback, the album, the camera check and the rest reminder.
 * Robolectric shadows record what reaches the system services. Each test inspects that recorded
 * state, such as scheduled alarms, posted notifications, content resolver inserts and started
 * activities. start() installs a media info provider before the app starts, so every data source a
 * MediaPlayer opens later is logged in opened.
 */
package com.jalnoren.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.jalnoren.app.App;
import com.jalnoren.app.AppConstants;
import com.jalnoren.bbmodule.system.jni.PlatformSystem;
import com.jalnoren.f.bridge.AlarmProxy;
import com.jalnoren.f.bridge.AlbumProxy;
import com.jalnoren.f.bridge.CameraProxy;
import com.jalnoren.f.bridge.LogBridge;
import com.jalnoren.f.bridge.NotificationBridge;
import com.jalnoren.f.bridge.RecordBridge;
import com.jalnoren.f.bridge.RestBridge;
import com.jalnoren.f.bridge.SoundBridge;
import com.jalnoren.f.bridge.TimerProxy;
import com.jalnoren.utils.ConfigPlugins;
import com.jalnoren.utils.NotifyIds;
import com.ralbetec.jalnoren.AppStarter;
import com.ralbetec.jalnoren.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * After the app's own start, each device job reaches its plugin through its proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePluginsTest {

    /**
     * Main's controller; its pause and resume drive the sound test, and its shadow records the
     * activities it started.
     */
    private ActivityController<Main> main;
    /**
     * Every data source opened by a MediaPlayer, in order, so the last entry is the most recent
     * playback.
     */
    private final List<DataSource> opened = new ArrayList<>();

    @Before
    public void start() {
        // Set before AppStarter.start() so players created during startup are covered too;
        // MediaInfo(300, 0) gives each source a 300 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            opened.add(source);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
        main = AppStarter.start();
    }

    @Test
    public void aSoundPlaysPausesWithTheAppAndStops() {
        // The second argument is true here; an asset that exists gets a positive id.
        int id = SoundBridge.playSound("res/snd/click.wav", true);
        assertTrue(id > 0);
        assertTrue(SoundBridge.isSoundPlaying(id));
        // Pausing Main stops the sound from playing and resuming plays it again, so the sound
        // follows the app's lifecycle.
        main.pause();
        assertFalse(SoundBridge.isSoundPlaying(id));
        main.resume();
        assertTrue(SoundBridge.isSoundPlaying(id));
        SoundBridge.stopSound(id);
        assertFalse(SoundBridge.isSoundPlaying(id));
        // A sound that is not in the assets gets no id, and an unknown id plays nothing.
        assertEquals(0, SoundBridge.playSound("res/snd/none.ogg", false));
        assertFalse(SoundBridge.isSoundPlaying(999));
    }

    @Test
    public void aRecordingIsWrittenWherePlaybackOpensIt() throws Exception {
        // The permission is granted before startRecord so that the recording path is the one
        // taken.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        RecordBridge.startRecord("voice", 0, 0, 0);
        // The plugin keeps its MediaRecorder in a private field named recorder; reflection reads
        // it so the shadow can report the output file.
        Field field = ConfigPlugins.INSTANCE.getPlugin("Record").getClass().getDeclaredField("recorder");
        field.setAccessible(true);
        MediaRecorder recorder = (MediaRecorder) field.get(ConfigPlugins.INSTANCE.getPlugin("Record"));
        String written = shadowOf(recorder).getOutputPath();
        // The name voice becomes voice.amr in the record directory.
        assertEquals(new File(AppConstants.StoragePaths.recordDir, "voice.amr").getAbsolutePath(), written);
        RecordBridge.stopRecord();
        RecordBridge.playRecord("voice");
        // playRecord opens exactly the file the recorder wrote; it is the latest source logged by
        // the media info provider.
        assertEquals(DataSource.toDataSource(written), opened.get(opened.size() - 1));

        // Mute listening starts off, and start and stop switch what isMuteListen reports.
        assertFalse(PlatformSystem.isMuteListen());
        PlatformSystem.startMuteListen();
        assertTrue(PlatformSystem.isMuteListen());
        PlatformSystem.stopMuteListen();
        assertFalse(PlatformSystem.isMuteListen());
    }

    @Test
    public void theTimerCountsOnlyWhileRunning() {
        TimerProxy.stop(); // a stop without start does nothing
        assertEquals(0, TimerProxy.getElapsed());
        TimerProxy.start();
        // ShadowSystemClock moves the clock the timer reads, so the elapsed seconds follow the
        // advances exactly.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        assertEquals(3, TimerProxy.getElapsed());
        // The five paused seconds do not count, so elapsed stays 3, shown as 00:03; after resume,
        // 3 + 2 gives 5.
        TimerProxy.pause();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        assertEquals("00:03", TimerProxy.getElapsedText());
        TimerProxy.resume();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        assertEquals(5, TimerProxy.getElapsed());
        // reset brings the count back to zero.
        TimerProxy.reset();
        assertEquals(0, TimerProxy.getElapsed());
    }

    @Test
    public void anAlarmIsScheduledFromItsData() {
        AlarmManager alarms = (AlarmManager) App.getInstance().getSystemService(Context.ALARM_SERVICE);
        // Data that is not JSON schedules nothing.
        AlarmProxy.scheduleAlarm("not json");
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        // A time one minute ahead, in epoch milliseconds, must come back unchanged as the alarm's
        // trigger time.
        long at = System.currentTimeMillis() + 60000;
        AlarmProxy.scheduleAlarm("{\"time\":" + at + ",\"text\":\"Bed time\"}");
        assertEquals(at, shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void notificationsAreCancelled() {
        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification is posted under the ALARM id so that there is something to cancel.
        NotifyIds.notify(App.getInstance(), NotifyIds.ALARM, "t", "x");
        assertEquals(1, shadowOf(manager).size());
        // After cancelNotifications the manager counts none of the app's notifications.
        NotificationBridge.cancelNotifications();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void aLogFunctionCallsItsListenerBack() {
        final int[] clicks = {0};
        // The listener runs before logWithCallback returns, so the count is already 1.
        LogBridge.logWithCallback("debug key", () -> clicks[0]++);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void theAlbumOpensThePickerAndKeepsTheGamesImage() throws Exception {
        File image = new File(App.getInstance().getFilesDir(), "shot.png");
        // The bytes begin like a PNG header, which is why the image/png MIME type is expected.
        byte[] pixels = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(image.toPath(), pixels);
        ShadowContentResolver resolver = shadowOf(App.getInstance().getContentResolver());
        // With the id counter at 0, the first insert returns EXTERNAL_CONTENT_URI/1. The stream
        // registered for that uri captures what the app writes into the album.
        resolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        PlatformSystem.saveImageToAlbum(image.getPath());
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("shot.png", insert.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertEquals("image/png", insert.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        // The album gets the file's bytes unchanged, and the source file is left in place.
        assertArrayEquals(pixels, album.toByteArray());
        assertArrayEquals(pixels, Files.readAllBytes(image.toPath()));
        // A path that is not there adds nothing.
        PlatformSystem.saveImageToAlbum(new File(App.getInstance().getFilesDir(), "none.png").getPath());
        // The count is still one insert, because the missing file was refused before any insert;
        // no activity was started either.
        assertEquals(1, resolver.getInsertStatements().size());
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        // openAlbum starts a pick activity for a result.
        AlbumProxy.openAlbum();
        Intent picker = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
    }

    @Test
    public void theCameraIsReportedAsTheDeviceHasIt() {
        // Robolectric's device reports no camera feature until one is set.
        assertFalse(CameraProxy.hasCamera());
        shadowOf(App.getInstance().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        assertTrue(CameraProxy.hasCamera());
    }

    @Test
    public void theRestReminderShowsOverTheGame() {
        RestBridge.startRest();
        // The reminder dialog is posted to the main looper, so it appears only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(App.getInstance().getString(com.jalnoren.R.string.rest_message), shadowOf(dialog).getMessage());
    }
}
