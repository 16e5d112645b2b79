/*
 * Answers connectivity questions from the ConnectivityManager's active network. Each check fetches
 * that network again, so getNetworkType may query it up to three times.
 */
package com.jalnoren.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalnoren.app.App;

public class NetworkUtils {

    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated like having no network, so every check returns false.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        // A network can be active but not connected, for example while it is still connecting;
        // that counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    public static boolean isWifi() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobile() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * "wifi", "mobile", "other", or "none" when offline.
     */
    public static String getNetworkType() {
        if (!isNetworkAvailable()) return "none";
        if (isWifi()) return "wifi";
        if (isMobile()) return "mobile";
        // Reached for a connected network of any other type, such as Ethernet.
        return "other";
    }
}
