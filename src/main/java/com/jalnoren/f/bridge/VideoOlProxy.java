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
     * @param title2      标题2
     * @param title3      标题3
     * @param title4      标题4
     */
    public static void playOnlineVideo(String url, String title, String title2, String title3, String title4) {
        // The titles are passed straight through in this position, so the argument order must
        // match the plugin's playOnlineVideo.
        VideoOlApi videoOl = lookupService(VIDEO_OL_KEY);
        if (videoOl == null) return;
        videoOl.playOnlineVideo(url, title, title2, title3, title4);
    }

    /**
     * 获取指定分类的在线视频
     *
     * @param categoryId   分类ID
     * @param categoryName 分类名称
     */
    public static void requestOnlineVideo(String categoryId, String categoryName) {
        VideoOlApi videoOl = lookupService(VIDEO_OL_KEY);
        if (videoOl == null) return;
        // No request is made, and nothing signals the caller, when the plugin is absent.
        videoOl.requestOnlineVideo(categoryId, categoryName);
    }
}
