/*
 * Asks the ad service found under "Skydex" whether an ad is available at a position, and shows it,
 * looking the service up on each call. Without that service, isAdAvailable reports false and
 * showAd does nothing.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.interfaces.AdService;

/**
 * Skydex广告
 */
public class SkydexBridge extends ProxyBase {

    /**
     * 广告是否可用
     */
    public static boolean isAdAvailable(int pos) {
        AdService skydex = lookupService("Skydex");
        if (skydex == null) {
            return false;
        } else {
            return skydex.isAdAvailable(pos);
        }
    }

    /**
     * 显示广告
     */
    public static void showAd() {
        AdService skydex = lookupService("Skydex");
        if (skydex == null) {
            return;
        } else {
            skydex.showAd();
        }
    }
}
