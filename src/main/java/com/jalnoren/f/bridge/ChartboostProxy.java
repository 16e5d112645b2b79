/*
 * Asks the plugin registered as "Chartboost" to show a native ad.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.NativeAdApi;

/**
 * Chartboost广告插件桥接代理
 * 封装Chartboost广告SDK的API调用，提供逻辑层统一的访问入口
 * 支持展示原生广告
 */
public class ChartboostProxy extends ProxyBase {

    private static String CHARTBOOST_KEY = "Chartboost";

    /**
     * 展示原生广告
     *
     * @return 插件的返回结果，插件不存在时返回false
     */
    public static boolean hasNativeAd() {
        NativeAdApi chartboostHelp = lookupService(CHARTBOOST_KEY);
        if (chartboostHelp == null) return false;
        // Returns the result of showNative itself, not a separate availability check; returns
        // false when the plugin is absent.
        return chartboostHelp.showNative();
    }
}
