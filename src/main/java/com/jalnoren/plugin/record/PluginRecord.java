package com.jalnoren.plugin.record;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.jalnoren.app.App;
import com.jalnoren.app.AppConstants;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugins.interfaces.RecordService;
import com.jalnoren.utils.Logger;
import com.jalnoren.utils.PermissionUtils;

import java.io.File;
import java.io.IOException;

/**
 * Records the child's voice into the app's record folder and plays recordings back; it also
 * listens to the microphone ("mute listening"), whose level the game reads.
 */
public class PluginRecord extends BaseLifecycleCallbacks implements RecordService {

    private MediaRecorder recorder;
    private MediaRecorder listener;
    private boolean muteDetect;
    private MediaPlayer player;

    /**
     * The device has a microphone and the app may use it.
     */
    @Override
    public boolean canRecord() {
        return App.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
                && PermissionUtils.hasPermission(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Records into &lt;record folder&gt;/baseName.amr. The scopes place the game's own
     * record controls.
     */
    @Override
    public synchronized void startRecord(String baseName, float topScope, float sideScope, float titleScope) {
        stopRecord();
        File file = recordFile(baseName);
        recorder = start(file);
    }

    /**
     * Ends the recording and keeps its file.
     */
    @Override
    public synchronized void stopRecord() {
        recorder = stop(recorder);
    }

    /**
     * Plays the recording at that path, or of that base name.
     */
    @Override
    public synchronized void playRecord(String path) {
        stopPlayRecord();
        File file = new File(path).isAbsolute() ? new File(path) : recordFile(path);
        player = new MediaPlayer();
        try {
            player.setDataSource(file.getAbsolutePath());
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            Logger.info("can't play " + file + ": " + e);
            player.release();
            player = null;
        }
    }

    /**
     * Stops the playback.
     */
    @Override
    public synchronized void stopPlayRecord() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * The microphone's level now, from 0 to 1.
     */
    @Override
    public synchronized float getAveragePower() {
        MediaRecorder active = recorder != null ? recorder : listener;
        return active == null ? 0 : active.getMaxAmplitude() / 32767f;
    }

    /**
     * Listens to the microphone to tell silence.
     */
    @Override
    public synchronized void startMuteListen() {
        listen(true);
    }

    /**
     * True from startMuteListen until stopMuteListen or onlyMicVolumeListen.
     */
    @Override
    public synchronized boolean isMuteListen() {
        return muteDetect;
    }

    /**
     * Stops listening.
     */
    @Override
    public synchronized void stopMuteListen() {
        listener = stop(listener);
        muteDetect = false;
    }

    /**
     * Listens to the microphone for its level only.
     */
    @Override
    public synchronized void onlyMicVolumeListen() {
        listen(false);
    }

    @Override
    public void onDestroy() {
        stopRecord();
        stopMuteListen();
        stopPlayRecord();
    }

    private void listen(boolean detectMute) {
        listener = stop(listener);
        listener = start(new File(App.getInstance().getCacheDir(), "listen.amr"));
        muteDetect = detectMute;
    }

    private static File recordFile(String baseName) {
        return new File(AppConstants.StoragePaths.recordDir, baseName + ".amr");
    }

    private static MediaRecorder start(File file) {
        file.getParentFile().mkdirs();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            return recorder;
        } catch (IOException | RuntimeException e) {
            Logger.info("can't record " + file + ": " + e);
            recorder.release();
            return null;
        }
    }

    private static MediaRecorder stop(MediaRecorder recorder) {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                Logger.info("recording too short: " + e);
            }
            recorder.release();
        }
        return null;
    }
}
