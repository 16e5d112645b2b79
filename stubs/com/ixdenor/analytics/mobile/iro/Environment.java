/*
 * Stand-in for a class of a third-party viewability SDK, of which the tree holds only AdConfig
 * and JavaScriptBridgeCallback: just the members that those two call.
 */
package com.ixdenor.analytics.mobile.iro;

import com.jalnoren.app.App;

final class Environment {

    private static final Environment INSTANCE = new Environment();

    static Environment getInstance() {
        return INSTANCE;
    }

    /** The id of the app that the SDK runs in: its package. */
    String getAppId() {
        return App.getInstance().getPackageName();
    }
}
