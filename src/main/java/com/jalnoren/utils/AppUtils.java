package com.jalnoren.utils;

import android.content.Context;

import com.jalnoren.app.App;
import com.jalnoren.bridge.FrameworkConstants;

import java.io.File;

/**
 * App-wide switches and app-level helpers.
 */
public class AppUtils {

    static final String TEST_MARKER = "test.device";

    /**
     * A test device carries a marker file in the storage root.
     */
    public static boolean isTestDevice(Context context) {
        return FileCache.isStorageAvailable() && new File(FileCache.getBasePath() + TEST_MARKER).exists();
    }

    /**
     * Simple mode (meta-data F1 = 1) runs the game without the third-party SDKs.
     */
    public static boolean isSimpleMode() {
        return "1".equals(AppConfig.getValue("F1"));
    }

    /**
     * Syncing is allowed when the device is online.
     */
    public static boolean checkCanSync() {
        return NetworkUtils.isNetworkAvailable();
    }

    /**
     * The screen timeout is overridden when the game's constants ask for it.
     */
    public static boolean shouldOverrideScreenTimeout() {
        return FrameworkConstants.getBoolean(FrameworkConstants.USER_SETTING_TIMEOUT);
    }

    /**
     * In-app payment is on when the build sets its level (meta-data BIAP_LEVEL, not "0").
     */
    public static boolean isPayEnabled() {
        String level = AppConfig.getValue("BIAP_LEVEL");
        return !level.isEmpty() && !"0".equals(level);
    }

    /**
     * Movies are off when the backend's switch mv_status, as stored, is "0".
     */
    public static boolean isMovieDisabled() {
        return "0".equals(Analytics.getString("mv_status", "1"));
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable();
    }

    static App app() {
        return App.getInstance();
    }
}
