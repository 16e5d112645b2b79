/*
 * Plays the game's sounds from the app's assets, one MediaPlayer per sound, each kept under the id
 * that playSound returns. The other methods pause, resume, stop, change the volume of or query a
 * sound by that id, or act on all of them. A player leaves the map and is released when it is
 * stopped or when a non-looping sound finishes. The lifecycle onPause pauses only the sounds that
 * are playing and remembers them, so onResume restarts just those.
 */
package com.jalnoren.plugin.sound;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.jalnoren.app.App;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugins.interfaces.SoundService;
import com.jalnoren.utils.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The game's sounds, played from the app's assets, each by the id that playSound gives. Sounds
 * pause while the game is in the background.
 */
public class PluginSound extends BaseLifecycleCallbacks implements SoundService {

    /**
     * A concurrent map is used because entries are removed by stopSound and by completion
     * listeners while other methods may be looping over the keys.
     */
    private final Map<Integer, MediaPlayer> players = new ConcurrentHashMap<>();
    /**
     * Holds the ids that onPause paused; it is only touched inside synchronized methods.
     */
    private final List<Integer> pausedByApp = new ArrayList<>();
    /**
     * Ids start at 1 so that 0 can signal failure. They are not reused: the third sound played
     * gets 3 even if the first two are gone.
     */
    private int nextId = 1;

    /**
     * Plays the asset and returns its id, or 0 when the asset can't be played.
     */
    @Override
    public synchronized int playSound(String fileName, boolean isRepeat) {
        final MediaPlayer player = open(fileName);
        if (player == null) return 0;
        final int id = nextId++;
        player.setLooping(isRepeat);
        // A looping sound never completes, so it stays in the map until stopSound is called.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (!mp.isLooping()) {
                    players.remove(id);
                    mp.release();
                }
            }
        });
        player.start();
        players.put(id, player);
        return id;
    }

    /**
     * The asset's length in seconds, or 0 when it can't be read.
     */
    @Override
    public float getSoundDuration(String fileName) {
        MediaPlayer player = open(fileName);
        if (player == null) return 0;
        // getDuration is in milliseconds, so 2500 becomes 2.5 seconds. The player exists only to
        // read this and is released at once.
        float seconds = player.getDuration() / 1000f;
        player.release();
        return seconds;
    }

    @Override
    public void pauseSound(int soundId) {
        MediaPlayer player = players.get(soundId);
        // The isPlaying check turns pausing a paused sound into a no-op.
        if (player != null && player.isPlaying()) player.pause();
    }

    @Override
    public void resumeSound(int soundId) {
        MediaPlayer player = players.get(soundId);
        // A non-looping sound that has completed is already gone from the map, so it cannot be
        // resumed.
        if (player != null && !player.isPlaying()) player.start();
    }

    @Override
    public void stopSound(int soundId) {
        MediaPlayer player = players.remove(soundId);
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    @Override
    public void pauseAllSound() {
        for (int id : players.keySet()) pauseSound(id);
    }

    @Override
    public void resumeAllSound() {
        for (int id : players.keySet()) resumeSound(id);
    }

    @Override
    public void stopAllSound() {
        // ConcurrentHashMap key views are weakly consistent, so stopSound can remove entries
        // during this loop.
        for (int id : players.keySet()) stopSound(id);
    }

    @Override
    public void changeAudioVolume(int soundId, float volume) {
        MediaPlayer player = players.get(soundId);
        if (player != null) player.setVolume(volume, volume);
    }

    @Override
    public boolean londSoundIsPlaying(int soundId) {
        MediaPlayer player = players.get(soundId);
        return player != null && player.isPlaying();
    }

    /**
     * The sounds that play when the game goes to the background pause, and play on when it comes
     * back.
     */
    @Override
    public synchronized void onPause() {
        pausedByApp.clear();
        for (Map.Entry<Integer, MediaPlayer> entry : players.entrySet()) {
            // Only sounds that are playing are recorded, so a sound the game paused itself stays
            // paused after onResume.
            if (entry.getValue().isPlaying()) {
                entry.getValue().pause();
                pausedByApp.add(entry.getKey());
            }
        }
    }

    @Override
    public synchronized void onResume() {
        // An id stopped in the meantime is missing from players, and resumeSound skips it.
        for (int id : pausedByApp) resumeSound(id);
        pausedByApp.clear();
    }

    private static MediaPlayer open(String fileName) {
        MediaPlayer player = new MediaPlayer();
        // MediaPlayer lets the caller close the descriptor once setDataSource returns, and the
        // try-with-resources does that.
        try (AssetFileDescriptor fd = App.getInstance().getAssets().openFd(fileName)) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepare();
            return player;
        } catch (IOException | RuntimeException e) {
            Logger.info("can't play " + fileName + ": " + e);
            player.release();
            return null;
        }
    }
}
