package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.VideoOlApi;

/**
 * 在线视频播放插件桥接代理
 * 封装在线视频播放相关的API调用，提供逻辑层统一的访问入口
 * 负责视频播放和获取功能
 */
public class VideoOlProxy extends ProxyBase {

    private static final String VIDEO_OL_KEY = "VideoOl";

    /**
     * 播放在线视频
     *
     * @param url         视频URL
     * @param title       视频标题
     * @param packageName 包名
     * @param p4          参数4
     * @param p5          参数5
     */
    public static void playOnlineVideo(String url, String title, String packageName, String p4, String p5) {
        // p4 and p5 are passed straight through in this position, so the argument order must match
        // the plugin's playOnlineVideo.
        VideoOlApi videoOl = lookupService(VIDEO_OL_KEY);
        if (videoOl == null) return;
        videoOl.playOnlineVideo(url, title, packageName, p4, p5);
    }

    /**
     * 获取在线视频
     *
     * @param videoId 视频ID
     * @param token   验证令牌
     */
    public static void requestOnlineVideo(String videoId, String token) {
        VideoOlApi videoOl = lookupService(VIDEO_OL_KEY);
        if (videoOl == null) return;
        // No request is made, and nothing signals the caller, when the plugin is absent.
        videoOl.requestOnlineVideo(videoId, token);
    }
}
