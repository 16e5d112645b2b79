/*
 * Asks the ad service found under "QihooAd" whether an ad is available at a position, and shows
 * it, looking the service up on each call. Without that service, isAdAvailable reports false and
 * showAd does nothing.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.interfaces.AdService;

/**
 * 360广告
 */
public class QihooAdBridge extends ProxyBase {

    /**
     * 广告是否可用
     */
    public static boolean isAdAvailable(int pos) {
        AdService oppo = lookupService("QihooAd");
        if (oppo == null) {
            return false;
        } else {
            return oppo.isAdAvailable(pos);
        }
    }

    /**
     * 显示广告
     */
    public static void showAd() {
        AdService oppo = lookupService("QihooAd");
        if (oppo == null) {
            return;
        } else {
            oppo.showAd();
        }
    }
}
