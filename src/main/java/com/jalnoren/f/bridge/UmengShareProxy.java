package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.UmengShareApi;
import com.jalnoren.listeners.ShareListener;

/**
 * 友盟分享插件桥接代理
 * 封装友盟分享相关的静态方法，提供逻辑层统一的访问入口
 */
public class UmengShareProxy extends ProxyBase {

    /**
     * 基本分享（无回调）
     *
     * @param platformType  平台类型
     * @param title         分享标题
     * @param content       分享内容
     * @param targetUrl     跳转链接
     * @param imageResource 图片资源
     */
    public static void share(int platformType, String title, String content,
                             String targetUrl, String imageResource) {
        // share takes platformType as its first argument, while shareWithListener takes it fifth.
        // Moving a call between the two needs the arguments reordered.
        UmengShareApi share = lookupService("UmengShare");
        if (share == null) return;
        share.share(platformType, title, content, targetUrl, imageResource);
    }

    /**
     * 带回调的分享
     *
     * @param title         分享标题
     * @param content       分享内容
     * @param targetUrl     跳转链接
     * @param imageResource 图片资源
     * @param platformType  平台类型
     * @param listener      分享监听器
     */
    public static void shareWithListener(String title, String content,
                                         String targetUrl, String imageResource,
                                         int platformType, ShareListener listener) {
        // With no UmengShare plugin the listener is never called, so a caller waiting on it gets
        // no result.
        UmengShareApi share = lookupService("UmengShare");
        if (share == null) return;
        share.shareWithListener(title, content, targetUrl, imageResource, platformType, listener);
    }

    /**
     * 分享到多个平台
     *
     * @param platformTypes 平台类型数组
     * @param title         分享标题
     * @param content       分享内容
     * @param targetUrl     跳转链接
     * @param imageResource 图片资源
     * @param listener      分享监听器
     */
    public static void shareToPlatforms(int[] platformTypes, String title, String content,
                                        String targetUrl, String imageResource,
                                        ShareListener listener) {
        UmengShareApi share = lookupService("UmengShare");
        if (share == null) return;
        // The platform array is passed as given, with no null or empty check here.
        share.shareToPlatforms(platformTypes, title, content, targetUrl, imageResource, listener);
    }

    /**
     * 检查平台是否可用
     *
     * @param platformType 平台类型
     * @return 平台是否可用
     */
    public static boolean isPlatformAvailable(int platformType) {
        UmengShareApi share = lookupService("UmengShare");
        // Returns false when no plugin exists, so absence reads the same as "platform
        // unavailable".
        if (share == null) return false;
        return share.isPlatformAvailable(platformType);
    }

    /**
     * 释放资源
     */
    public static void release() {
        UmengShareApi share = lookupService("UmengShare");
        if (share == null) return;
        share.release();
    }
}
