/*
 * Holds only string constants for ad slot names; interface fields are implicitly public static
 * final, so each value is inlined into every class reading it.
 */
package com.jalnoren.app;

public interface AdConfigKeys {
    interface AdSlotNames {
        String gdtBanner = "广点通banner";
        String gdtSdk = "广点通SDK";
        String qihooBanner = "Qihoobanner";
        String baiduBanner = "百度banner";
        String oppoPortraitBanner = "OPPO竖屏banner";
        String baiduObfuscatedBanner = "百度混淆banner";
        String oppoBanner = "OPPObanner";
        String oppoInterstitial = "OPPO插屏";
        String gdtSplash = "广点通开屏";
    }
}
