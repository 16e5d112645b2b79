/*
 * Supplies the device's Android ID and a "pad" or "phone" label based on the screen size.
 */
package com.jalnoren.utils;

import android.provider.Settings;

import com.jalnoren.app.App;

public class DeviceInfo {

    public static String getDeviceId() {
        String id = Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        // An unset Android ID comes back as "", so callers never get null.
        return id == null ? "" : id;
    }

    /**
     * "pad" on a large screen, else "phone".
     */
    public static String getDeviceType() {
        return AppResources.isTablet() ? "pad" : "phone";
    }
}
