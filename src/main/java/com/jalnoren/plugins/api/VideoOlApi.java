package com.jalnoren.plugins.api;

public interface VideoOlApi {
    void playOnlineVideo(String url, String title, String packageName, String p4, String p5);

    void requestOnlineVideo(String videoId, String token);
}
