/*
 * Wraps android.util.Log, mostly under one shared tag. Debug and verbose calls check App's isDebug
 * flag each time they run, so they stay silent until the App instance exists. Info, warning, error
 * and exception lines are always written. The short names are aliases that forward to log or info.
 */
package com.jalnoren.utils;

import android.util.Log;

import com.jalnoren.app.App;

/**
 * The app's log. Debug and verbose lines are written only in debug mode.
 */
public class Logger {

    private static final String TAG = "Jalnoren";

    private static boolean debug() {
        // A null App, as early in startup, reads as not debug instead of throwing.
        return App.getInstance() != null && App.getInstance().isDebug;
    }

    public static void log(String msg) {
        if (debug()) Log.d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        // The caller's tag is used in place of the shared one.
        if (debug()) Log.d(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        log(tag, msg);
    }

    public static void d(String msg) {
        log(msg);
    }

    public static void debug(String msg) {
        log(msg);
    }

    public static void logDebug(String msg) {
        log(msg);
    }

    public static void verbose(String msg) {
        if (debug()) Log.v(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String msg) {
        info(msg);
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logException(Throwable e) {
        // Writes the whole stack trace as a single error entry under the shared tag.
        Log.e(TAG, Log.getStackTraceString(e));
    }
}
