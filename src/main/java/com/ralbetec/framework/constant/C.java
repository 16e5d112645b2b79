package com.ralbetec.framework.constant;

/**
 * The game's constants, read by name through com.jalnoren.bridge.FrameworkConstants.
 */
public class C {

    /**
     * The plugins that this app has, by key.
     */
    public static final String[] PLUGIN_NAMES = {
            "VideoView", "Sound", "Record", "Timer", "Alarm", "Notification", "Log", "Album", "Camera", "Rest",
            "ScenePause", "WebView", "Box", "Admob", "UnityAds", "Um", "UmengShare", "Appodeal", "BaiduMobAds", "Chartboost", "OppoAd", "QihooAd",
            "Skydex", "JalnorenAd", "Pay", "PayView", "WeChatPay", "BaiduWallet", "HuaweiAccount",
            "ParentCenter", "JalnorenPush", "VideoOl", "YouTube", "QihooUpdate", "BaiduUpdateFor3D", "Verify"};

    /**
     * Whether the app sets its own screen timeout while it is in front.
     */
    public static final Boolean USER_SETTING_TIMEOUT = false;
}
