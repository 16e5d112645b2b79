package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.YouTubeApi;

/**
 * YouTube插件桥接代理
 * 封装YouTube视频播放相关的API调用，提供逻辑层统一的访问入口
 * 支持视频播放、安装查询和跳转频道功能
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
     * 本地是否安装了YouTube
     *
     * @return 安装状态
     */
    public static boolean isYouTubeInstalled() {
        // Returns false when no plugin exists, so absence cannot be told apart from "not installed".
        YouTubeApi youTube = lookupService(YOUTUBE_KEY);
        if (youTube == null) return false;
        return youTube.isYouTubeInstalled();
    }

    /**
     * 关闭并跳转YouTube频道
     */
    public static void jumpYouTubeChannel() {
        YouTubeApi youTube = lookupService(YOUTUBE_KEY);
        if (youTube == null) return;
        // Without a plugin nothing happens and the caller is not told.
        youTube.jumpYouTubeChannel();
    }
}
