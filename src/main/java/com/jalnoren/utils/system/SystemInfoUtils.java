package com.jalnoren.utils.system;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Vibrator;

import com.google.gson.JsonObject;
import com.jalnoren.app.App;
import com.jalnoren.utils.AppResources;
import com.jalnoren.utils.DeviceInfo;

/**
 * The device, as the game asks for it.
 */
public class SystemInfoUtils {

    /**
     * Brand, model, Android version, device id and language, as JSON.
     */
    public static String getDeviceInfo() {
        JsonObject json = new JsonObject();
        json.addProperty("brand", Build.BRAND);
        json.addProperty("model", Build.MODEL);
        json.addProperty("os", Build.VERSION.RELEASE);
        json.addProperty("sdk", Build.VERSION.SDK_INT);
        json.addProperty("deviceId", DeviceInfo.getDeviceId());
        json.addProperty("language", AppResources.getLanguage());
        return json.toString();
    }

    public static String getVersionName() {
        return App.getInstance().versionName;
    }

    /**
     * The Wi-Fi MAC address as Android reports it (a fixed placeholder since Android 6).
     */
    @SuppressWarnings("deprecation")
    public static String getMacAddress() {
        WifiManager wifi = (WifiManager) App.getInstance().getSystemService(Context.WIFI_SERVICE);
        return wifi == null ? "" : wifi.getConnectionInfo().getMacAddress();
    }

    @SuppressWarnings("deprecation")
    public static void vibrate() {
        Vibrator vibrator = (Vibrator) App.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(100);
    }
}
