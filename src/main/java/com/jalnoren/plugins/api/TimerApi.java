/*
 * The game's play timer: start, stop, pause, resume, reset and elapsed time.
 */
package com.jalnoren.plugins.api;

public interface TimerApi {
    void start();

    void stop();

    int getElapsed();

    String getElapsedText();

    void reset();

    void pause();

    void resume();
}
