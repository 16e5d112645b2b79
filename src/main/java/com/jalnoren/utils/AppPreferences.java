/*
 * Reads and writes strings, ints and booleans in one private SharedPreferences file, fetched from
 * the App instance on each call. The puts use apply, so they return before the write reaches disk.
 */
package com.jalnoren.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnoren.app.App;

/**
 * The app's own key-value store (SharedPreferences).
 */
public class AppPreferences {

    /**
     * Every key shares this file name, and a different name would not see values already stored.
     */
    private static final String PREFS_NAME = "jalnoren_analytics";

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
