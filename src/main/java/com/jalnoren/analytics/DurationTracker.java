package com.jalnoren.analytics;

import com.jalnoren.aiolos.Aiolos;
import com.jalnoren.aiolos.DurationListener;
import com.jalnoren.utils.AppPreferences;

/**
 * Adds up the app's use time, as Aiolos reports it, and its time in the background, in the app's
 * store.
 */
public class DurationTracker implements DurationListener {

    static final String USE_TIME_KEY = "TOTAL_USE_SECONDS";
    static final String BACKGROUND_TIME_KEY = "TOTAL_BACKGROUND_SECONDS";

    private static final DurationTracker INSTANCE = new DurationTracker();

    public static DurationTracker getInstance() {
        return INSTANCE;
    }

    public void init() {
        Aiolos.getInstance().setDurationListener(this);
    }

    @Override
    public void onDurationReported(long duration) {
        add(USE_TIME_KEY, duration);
    }

    public void addBackgroundTime(long millis) {
        add(BACKGROUND_TIME_KEY, millis / 1000);
    }

    private static void add(String key, long seconds) {
        AppPreferences.putString(key, String.valueOf(Long.parseLong(AppPreferences.getString(key, "0")) + seconds));
    }
}
