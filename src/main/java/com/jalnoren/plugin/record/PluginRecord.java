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
 *
 * RecordService's names are those of PlatformSystem's record calls in another form; each method
 * says which call it serves.
 */
public class PluginRecord extends BaseLifecycleCallbacks implements RecordService {

    private MediaRecorder recorder;
    private MediaRecorder listener;
    private boolean muteDetect;
    private MediaPlayer player;

    /**
     * canRecord: the device has a microphone and the app may use it.
     */
    @Override
    public boolean isRecording() {
        return App.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
                && PermissionUtils.hasPermission(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * startRecord: records into &lt;record folder&gt;/baseName.amr. The scopes place the game's own
     * record controls.
     */
    @Override
    public synchronized void recordPoint(String baseName, float topScope, float sideScope, float titleScope) {
        pauseRecording();
        File file = recordFile(baseName);
        recorder = start(file);
    }

    /**
     * stopRecord: ends the recording and keeps its file.
     */
    @Override
    public synchronized void pauseRecording() {
        recorder = stop(recorder);
    }

    /**
     * playRecord(path): plays the recording at that path, or of that base name.
     */
    @Override
    public synchronized void saveRecord(String path) {
        startRecording();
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
     * stopPlayRecord: stops the playback.
     */
    @Override
    public synchronized void startRecording() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * recordAveragePower: the microphone's level now, from 0 to 1.
     */
    @Override
    public synchronized float getRecordDuration() {
        MediaRecorder active = recorder != null ? recorder : listener;
        return active == null ? 0 : active.getMaxAmplitude() / 32767f;
    }

    /**
     * startMuteListen: listens to the microphone to tell silence.
     */
    @Override
    public synchronized void resetRecord() {
        listen(true);
    }

    /**
     * isMuteListen: true from startMuteListen until stopMuteListen or onlyMicVolumeListen.
     */
    @Override
    public synchronized boolean hasRecord() {
        return muteDetect;
    }

    /**
     * stopMuteListen: stops listening.
     */
    @Override
    public synchronized void playRecord() {
        listener = stop(listener);
        muteDetect = false;
    }

    /**
     * onlyMicVolumeListen: listens to the microphone for its level only.
     */
    @Override
    public synchronized void stopRecording() {
        listen(false);
    }

    @Override
    public void onDestroy() {
        pauseRecording();
        playRecord();
        startRecording();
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
