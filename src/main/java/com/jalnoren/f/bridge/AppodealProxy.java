/*
 * Routes native and banner ad calls to the plugin registered under the "Appodeal" key, looking it
 * up afresh on every call and returning false or doing nothing when it is absent.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.AdService;
import com.jalnoren.plugins.api.NativeAdApi;
import com.jalnoren.utils.Logger;

/**
 * Appodeal广告插件桥接代理
 * 封装Appodeal广告SDK的API调用，提供逻辑层统一的访问入口
 * 负责原生广告、横幅广告的显示和移除
 */
public class AppodealProxy extends ProxyBase {

    private static String APPODEAL_KEY = "Appodeal";

    /**
     * 显示原生广告
     *
     * @return 是否成功显示原生广告
     */
    public static boolean showNativeAd() {
        NativeAdApi appodealHelp = lookupService(APPODEAL_KEY);
        if (appodealHelp == null) return false;
        return appodealHelp.showNative();
    }

    /**
     * 广告横幅
     */
    public static void addBanner(int adType) {
        AdService appodealHelp = lookupService(APPODEAL_KEY);
        // The first log line is written before the null check, so it appears even when no plugin
        // is registered; the second appears only when one is.
        Logger.log("addBanner");
        if (appodealHelp == null) return;
        Logger.log("addBanner22222");
        appodealHelp.addBanner(adType);
    }

    /**
     * 移除广告横幅
     */
    public static void removeBanner() {
        AdService appodealHelp = lookupService(APPODEAL_KEY);
        if (appodealHelp == null) return;
        appodealHelp.removeBanner();
    }
}
