package com.jalnoren.plugins.bridge;

import com.jalnoren.utils.Analytics;

/**
 * Ad data that the channel supplied, kept in the app's store by ad type, and its show records.
 */
public class ChannelAdDataProxy {

    static final String DATA_KEY = "channel_ad_";
    static final String SHOW_KEY = "channel_ad_show_";

    public static String getAdData(int type) {
        return Analytics.getString(DATA_KEY + type, "");
    }

    public static String getDefaultData(int type) {
        return getAdData(type);
    }

    public static void writeShowTime(String id, String appUrl, String type) {
        Analytics.putString(SHOW_KEY + id, type + "|" + appUrl);
    }
}
