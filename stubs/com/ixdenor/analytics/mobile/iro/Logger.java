/*
 * Stand-in for a class of a third-party viewability SDK, of which the tree holds only AdConfig
 * and JavaScriptBridgeCallback: just the members that those two call.
 */
package com.ixdenor.analytics.mobile.iro;

import android.util.Log;

final class Logger {

    private Logger() {
    }

    static void log(int priority, String tag, Object source, String message) {
        Log.println(priority, tag, message);
    }
}
