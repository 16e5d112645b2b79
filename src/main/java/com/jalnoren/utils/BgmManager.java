/*
 * Plays one track from the attached activity's assets through a single MediaPlayer, with every
 * playback call holding the instance lock. attach must come before play, which opens the asset
 * through that activity. Each play releases the previous player first, so at most one track
 * sounds.
 */
package com.jalnoren.utils;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The background music of a page, from the app's assets.
 */
public class BgmManager {

    private static final BgmManager INSTANCE = new BgmManager();

    /**
     * Set by attach; play reads its assets, so it must not be null by then.
     */
    private Activity activity;
    private MediaPlayer player;

    public static BgmManager getInstance() {
        return INSTANCE;
    }

    /**
     * The page whose volume keys set the music's volume.
     */
    public void attach(Activity activity) {
        this.activity = activity;
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public synchronized void play(String assetPath, boolean loop) throws IOException {
        // The old track stops before the new one loads, even if loading then fails.
        release();
        MediaPlayer next = new MediaPlayer();
        // The descriptor is closed after prepare; the player keeps its own data source.
        try (AssetFileDescriptor fd = activity.getAssets().openFd(assetPath)) {
            next.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            next.setLooping(loop);
            next.prepare();
            next.start();
            // Stored only once start has succeeded, so pause and resume never see a half-built
            // player.
            player = next;
        } catch (IOException | RuntimeException e) {
            // A failed player is freed and the error rethrown, leaving player null and nothing
            // playing.
            next.release();
            throw e;
        }
    }

    public synchronized void pause() {
        if (player != null && player.isPlaying()) player.pause();
    }

    public synchronized void resume() {
        if (player != null && !player.isPlaying()) player.start();
    }

    public synchronized void release() {
        if (player != null) {
            player.release();
            // Cleared so that later pause, resume or release calls do nothing.
            player = null;
        }
    }
}
