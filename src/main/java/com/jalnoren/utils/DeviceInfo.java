package com.jalnoren.utils;

import android.content.res.Configuration;
import android.provider.Settings;

import com.jalnoren.app.App;

public class DeviceInfo {

    public static String getDeviceId() {
        String id = Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * "pad" on a large screen, else "phone".
     */
    public static String getDeviceType() {
        int size = App.getInstance().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "pad" : "phone";
    }
}
