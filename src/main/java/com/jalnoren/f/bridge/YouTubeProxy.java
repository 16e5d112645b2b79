package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.YouTubeApi;

/**
 * YouTube插件桥接代理
 * 封装YouTube视频播放相关的API调用，提供逻辑层统一的访问入口
 * 支持视频播放、状态查询和停止播放功能
 */
public class YouTubeProxy extends ProxyBase {

    private static final String YOUTUBE_KEY = "YouTube";

    /**
     * 播放视频
     *
     * @param videoId 视频ID
     */
    public static void playVideo(String videoId) {
        YouTubeApi youTube = lookupService(YOUTUBE_KEY);
        if (youTube == null) return;
        youTube.playVideo(videoId);
    }

    /**
     * 是否正在播放视频
     *
     * @return 视频播放状态
     */
    public static boolean isPlaying() {
        // Returns false when no plugin exists, so absence cannot be told apart from "not playing".
        YouTubeApi youTube = lookupService(YOUTUBE_KEY);
        if (youTube == null) return false;
        return youTube.isPlaying();
    }

    /**
     * 停止视频播放
     */
    public static void stopVideo() {
        YouTubeApi youTube = lookupService(YOUTUBE_KEY);
        if (youTube == null) return;
        // Without a plugin nothing is stopped and the caller is not told.
        youTube.stopVideo();
    }
}
