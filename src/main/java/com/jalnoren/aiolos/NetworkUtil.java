/*
 * Reports whether the system connectivity service has an active network that is available; with no
 * active network it returns false.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * 网络工具类
 */
class NetworkUtil {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null)
            return cm.getActiveNetworkInfo().isAvailable();
        return false;
    }
}
