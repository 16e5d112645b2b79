package com.jalnoren.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnoren.app.App;

/**
 * The app's key chain: values kept apart from the app's other settings.
 */
public class SecureStore {

    private static final SecureStore INSTANCE = new SecureStore();

    public static SecureStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("jalnoren_keychain", Context.MODE_PRIVATE);
    }

    /**
     * The value, or "" for a key that has none.
     */
    public String get(String key) {
        return prefs().getString(key, "");
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
