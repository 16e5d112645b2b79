/*
 * Lets the game play a box movie by URL or a local video file.
 */
package com.jalnoren.plugins.api;

public interface VideoPlugin {
    void playBoxMovie(String videoUrl);

    void playLocalVideo(String videoPath);
}
