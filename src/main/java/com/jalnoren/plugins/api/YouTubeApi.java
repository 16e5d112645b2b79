/*
 * Lets the game play a video by id, check whether the player app is installed, and open the
 * channel.
 */
package com.jalnoren.plugins.api;

public interface YouTubeApi {
    void playVideo(String videoId);

    boolean isYouTubeInstalled();

    void jumpYouTubeChannel();
}
