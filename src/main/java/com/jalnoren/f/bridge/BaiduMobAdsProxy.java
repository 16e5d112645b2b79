/*
 * Adds and removes banner ads through the plugin registered as "BaiduMobAds", doing nothing, or
 * returning false, when it is missing.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.AdService;

/**
 * 百度移动广告插件桥接代理
 * 封装百度移动广告SDK的API调用，提供逻辑层统一的访问入口
 * 负责横幅广告的添加和移除
 */
public class BaiduMobAdsProxy extends ProxyBase {

    /**
     * 移除广告横幅
     */
    public static void removeBanner() {
        AdService baiduMobAds = lookupService("BaiduMobAds");
        if (baiduMobAds == null) return;
        baiduMobAds.removeBanner();
    }

    /**
     * 添加广告横幅
     *
     * @param adType 广告类型
     * @return 插件的返回结果，插件不存在时返回false
     */
    public static boolean addBanner(int adType) {
        AdService baiduMobAds = lookupService("BaiduMobAds");
        if (baiduMobAds == null) return false;
        // The plugin's own boolean is passed back, so false means either that no plugin is
        // registered or that the plugin returned false.
        return baiduMobAds.addBanner(adType);
    }
}
