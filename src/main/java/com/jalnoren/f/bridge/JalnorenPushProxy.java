package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.JalnorenPushApi;

/**
 * JalnorenPush插件桥接代理
 * 封装BabybusPush SDK的API调用，提供逻辑层统一的访问入口
 * 负责推送注册功能
 */
public class JalnorenPushProxy extends ProxyBase {

    private static final String JALNOREN_PUSH_KEY = "JalnorenPush";

    /**
     * 注册推送
     *
     * @param type      类型
     * @param channelId 渠道ID
     * @param value     值
     * @param extra     附加数据
     */
    public static void registerPush(String type, String channelId, String value, String extra) {
        JalnorenPushApi jalnorenPush = lookupService(JALNOREN_PUSH_KEY);
        if (jalnorenPush == null) return;
        // All four strings are passed through unchecked, and registration is skipped silently when
        // no plugin exists.
        jalnorenPush.registerPush(type, channelId, value, extra);
    }
}
