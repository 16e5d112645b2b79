/*
 * Stand-in for a class of a third-party viewability SDK, of which the tree holds only AdConfig
 * and JavaScriptBridgeCallback: just the members that those two call.
 */
package com.ixdenor.analytics.mobile.iro;

final class Tracking {

    private Tracking() {
    }

    static final class Mode {
        static final int DISABLED = 0;
        static final int ENABLED = 1;

        private Mode() {
        }
    }
}
