/*
 * Stand-in for a class of a third-party viewability SDK, of which the tree holds only AdConfig
 * and JavaScriptBridgeCallback: just the members that those two call.
 */
package com.ixdenor.analytics.mobile.iro;

final class BridgeAnalytics extends MoatAnalytics {

    /** Whether the SDK reports for this app. */
    boolean enabled;
}
