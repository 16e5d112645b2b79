package com.jalnoren.plugins.bridge;

import com.jalnoren.utils.AppPreferences;

/**
 * Ad data that the channel supplied, kept in the app's store by ad type, and its show records.
 */
public class ChannelAdDataProxy {

    static final String DATA_KEY = "channel_ad_";
    static final String SHOW_KEY = "channel_ad_show_";

    public static String getAdData(int type) {
        return AppPreferences.getString(DATA_KEY + type, "");
    }

    public static String getDefaultData(int type) {
        return getAdData(type);
    }

    /**
     * The game's show record is kept under its key (the third argument), which getShowTime reads.
     */
    public static void writeShowTime(String data, String token, String key) {
        AppPreferences.putString(SHOW_KEY + key, data);
    }

    public static String getShowTime(String key) {
        return AppPreferences.getString(SHOW_KEY + key, "");
    }
}
