/*
 * Checks whether the app currently holds the named permission.
 */
package com.jalnoren.utils;

import android.content.pm.PackageManager;

import com.jalnoren.app.App;

public class PermissionUtils {

    public static boolean hasPermission(String permission) {
        return App.getInstance().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
