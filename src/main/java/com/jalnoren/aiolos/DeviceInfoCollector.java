/*
 * Gathers a DeviceInfo snapshot for each upload from Build, the shared AppInfo values, the display
 * metrics, the screen size bucket and the default locale. init must run first, because the screen
 * lookups go through the stored context.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Locale;

class DeviceInfoCollector {

    private Context context;
    private String appKey;
    private String channel;

    private DeviceInfoCollector() {

    }

    public static synchronized DeviceInfoCollector getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Must precede collectDeviceInfo; the context is kept for the display and resources lookups.
     */
    public void init(Context ctx, String appKey, String channel) {
        this.context = ctx;
        this.appKey = appKey;
        this.channel = channel;
    }

    public DeviceInfo collectDeviceInfo() {
        String deviceModel = Build.BRAND + "_" + Build.MODEL;
        // Read at each call, so in ad mode "3" it may still hold the value from before
        // AdIdManager's thread commits.
        String adId = AppInfo.adId;
        String deviceType = getScreenType();
        String adMode = AppInfo.adMode;

        String version = Build.VERSION.RELEASE;

        String screenSize = getScreenResolution();

        String language = getLanguageTag();

        DeviceInfo devInfo = new DeviceInfo();
        devInfo.setAdId(adId);
        devInfo.setDeviceModel(deviceModel);
        devInfo.setDeviceType(deviceType);
        devInfo.setAdMode(adMode);
        devInfo.setOsVersion(version);
        devInfo.setScreenSize(screenSize);
        devInfo.setLanguage(language);
        return devInfo;
    }

    /**
     * 获取屏幕分辨率
     */
    private String getScreenResolution() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        int wid = metrics.widthPixels;
        int hei = metrics.heightPixels;
        // Swaps the sides so the longer one comes first: portrait 1080x2340 and landscape
        // 2340x1080 both yield "2340x1080", whatever the rotation.
        if (metrics.widthPixels < metrics.heightPixels) {
            wid = metrics.heightPixels;
            hei = metrics.widthPixels;
        }

        return wid + "x" + hei;
    }

    /**
     * 获取语言-国家标签
     */
    private String getLanguageTag() {
        // An empty country leaves a trailing dash, e.g. "en-".
        return Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
    }

    /**
     * 判断当前设备是不是平板
     */
    private boolean isLargeScreen() {
        // Size buckets large and xlarge count as a tablet. Small and normal count as a phone.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private String getScreenType() {
        // Sent as "dtp": "2" for the large buckets, "1" otherwise.
        return isLargeScreen() ? "2" : "1";
    }

    private static class InstanceHolder {
        private static final DeviceInfoCollector instance = new DeviceInfoCollector();
    }

}
