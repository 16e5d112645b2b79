/*
 * Plays box and local videos through the plugin registered as "VideoView", skipping playback when
 * it is absent.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.VideoPlugin;

/**
 * 视频视图插件桥接代理
 * 封装视频播放相关的API调用，提供逻辑层统一的访问入口
 * 支持本地视频和盒子视频播放功能
 */
public class VideoViewProxy extends ProxyBase {

    /**
     * Both methods share this key, so changing it moves both to another plugin.
     */
    private static final String VIDEO_VIEW_KEY = "VideoView";

    /**
     * 播放盒子视频
     *
     * @param videoUrl 视频URL
     */
    public static void playBoxMovie(String videoUrl) {
        VideoPlugin videoPlayer = lookupService(VIDEO_VIEW_KEY);
        if (videoPlayer == null) return;
        videoPlayer.playBoxMovie(videoUrl);
    }

    /**
     * 播放本地视频
     *
     * @param videoPath 视频文件路径
     */
    public static void playLocalVideo(String videoPath) {
        VideoPlugin videoPlayer = lookupService(VIDEO_VIEW_KEY);
        if (videoPlayer == null) return;
        // The path is passed through without checking that the file exists.
        videoPlayer.playLocalVideo(videoPath);
    }
}
