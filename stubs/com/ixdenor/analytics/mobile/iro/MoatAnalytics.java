/*
 * Stand-in for a class of a third-party viewability SDK, of which the tree holds only AdConfig
 * and JavaScriptBridgeCallback: just the members that those two call.
 */
package com.ixdenor.analytics.mobile.iro;

public abstract class MoatAnalytics {

    private static final MoatAnalytics INSTANCE = new BridgeAnalytics();

    public static MoatAnalytics getInstance() {
        return INSTANCE;
    }
}
