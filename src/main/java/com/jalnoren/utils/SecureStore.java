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

    /**
     * Removes the key; false when it had no value.
     */
    public boolean remove(String key) {
        if (!prefs().contains(key)) return false;
        prefs().edit().remove(key).apply();
        return true;
    }

    /**
     * Keeps a value of the game's real-time records under its name.
     */
    public void writeRealTime(String name, String value) {
        put("REAL_TIME_" + name, value);
    }

    public String readRealTime(String name) {
        return get("REAL_TIME_" + name);
    }
}
