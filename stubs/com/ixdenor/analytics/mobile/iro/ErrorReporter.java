/*
 * Stand-in for a class of a third-party viewability SDK, of which the tree holds only AdConfig
 * and JavaScriptBridgeCallback: just the members that those two call.
 */
package com.ixdenor.analytics.mobile.iro;

final class ErrorReporter {

    /** The last error reported. */
    static volatile Exception last;

    private ErrorReporter() {
    }

    static void report(Exception e) {
        last = e;
        Logger.log(6, "ErrorReporter", null, String.valueOf(e));
    }
}
