package com.jalnoren.plugin.timer;

import android.os.SystemClock;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugins.api.TimerApi;

import java.util.Locale;

/**
 * The game's play timer: it counts while started and not paused.
 */
public class PluginTimer extends BaseLifecycleCallbacks implements TimerApi {

    private long accumulated;
    private long startedAt;
    private boolean running;
    private boolean started;

    @Override
    public synchronized void start() {
        accumulated = 0;
        startedAt = SystemClock.elapsedRealtime();
        running = true;
        started = true;
    }

    /**
     * Stops counting; the elapsed time stays until the next start or reset. Without a start it
     * does nothing.
     */
    @Override
    public synchronized void stop() {
        if (!started) return;
        pause();
        started = false;
    }

    @Override
    public synchronized void pause() {
        if (!running) return;
        accumulated += SystemClock.elapsedRealtime() - startedAt;
        running = false;
    }

    @Override
    public synchronized void resume() {
        if (!started || running) return;
        startedAt = SystemClock.elapsedRealtime();
        running = true;
    }

    /**
     * Back to 0; a running timer counts on from there.
     */
    @Override
    public synchronized void reset() {
        accumulated = 0;
        startedAt = SystemClock.elapsedRealtime();
    }

    /**
     * The elapsed time in seconds.
     */
    @Override
    public synchronized int getElapsed() {
        long millis = accumulated + (running ? SystemClock.elapsedRealtime() - startedAt : 0);
        return (int) (millis / 1000);
    }

    /**
     * The elapsed time as "mm:ss".
     */
    @Override
    public String getElapsedText() {
        int seconds = getElapsed();
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
