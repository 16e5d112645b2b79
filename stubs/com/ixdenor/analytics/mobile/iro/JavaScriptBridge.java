/*
 * Stand-in for a class of a third-party viewability SDK, of which the tree holds only AdConfig
 * and JavaScriptBridgeCallback: just the members that those two call.
 */
package com.ixdenor.analytics.mobile.iro;

/**
 * The SDK's bridge to the ad's page: it asks the page for the ad, counts the attempts, and holds
 * whether the page is connected and the ad found.
 */
class JavaScriptBridge {

    int attempts;
    boolean connected;
    boolean adFound;
    boolean gaveUp;
    int adsFound;

    void giveUp() {
        gaveUp = true;
    }

    void onAdFound() {
        adsFound++;
    }

    /** The page answered: the bridge is connected. */
    static void access$7400(JavaScriptBridge bridge) {
        bridge.connected = true;
    }

    /** The page found the ad. */
    static void access$6900(JavaScriptBridge bridge) {
        bridge.adFound = true;
    }

    /** The ad is there: the failed attempts start over. */
    static void access$7100(JavaScriptBridge bridge) {
        bridge.attempts = 0;
    }
}
