package com.jalnoren.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jalnoren.app.App;

/**
 * The application meta-data of the manifest.
 */
public class AppConfig {

    /**
     * The application meta-data Bundle; empty, never null, when the manifest has none.
     */
    public static Bundle loadMetaData() {
        try {
            ApplicationInfo info = App.getInstance().getPackageManager()
                    .getApplicationInfo(App.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                return info.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new Bundle();
    }

    /**
     * One meta-data value as text, "" when the key is absent.
     */
    public static String getValue(String key) {
        Object value = App.getMetaData().get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
