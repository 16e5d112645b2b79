package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.JalnorenPushApi;

/**
 * JalnorenPush插件桥接代理
 * 封装JalnorenPush SDK的API调用，提供逻辑层统一的访问入口
 * 负责推送广告的展示
 */
public class JalnorenPushProxy extends ProxyBase {

    private static final String JALNOREN_PUSH_KEY = "JalnorenPush";

    /**
     * 展示推送广告
     *
     * @param packageName 包名
     * @param title       标题
     * @param content     内容
     * @param img         图片
     */
    public static void show(String packageName, String title, String content, String img) {
        JalnorenPushApi jalnorenPush = lookupService(JALNOREN_PUSH_KEY);
        if (jalnorenPush == null) return;
        // All four strings are passed through unchecked, and nothing is shown when no plugin
        // exists.
        jalnorenPush.show(packageName, title, content, img);
    }
}
