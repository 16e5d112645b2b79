/*
 * Reacts to each string a JavaScript evaluation returns for one bridge. Null, "null" or "false"
 * counts as a failed attempt and can end the search, "true" reports the ad as found, and any other
 * value is only logged.
 */
package com.ixdenor.analytics.mobile.iro;

import android.webkit.ValueCallback;

final class JavaScriptBridgeCallback implements ValueCallback {
    private JavaScriptBridge bridge;

    JavaScriptBridgeCallback(JavaScriptBridge javaScriptBridge) {
        this.bridge = javaScriptBridge;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // Any non-String value throws ClassCastException here.
        String valueString = (String) value;
        if (valueString == null || valueString.equalsIgnoreCase("null") || valueString.equalsIgnoreCase("false")) {
            Logger.log(3, "JavaScriptBridge", this.bridge, "Received value is:" + (valueString == null ? "null" : "(String)" + valueString));
            // The count is read before this call's increment, and nothing here resets it, so
            // giveUp runs again on every later empty answer.
            if (this.bridge.attempts >= 150) {
                Logger.log(3, "JavaScriptBridge", this.bridge, "Giving up on finding ad");
                this.bridge.giveUp();
            }
            this.bridge.attempts = this.bridge.attempts + 1;
            // Only a literal "false" runs this step, and only while connected is false.
            if (valueString != null && valueString.equalsIgnoreCase("false") && !this.bridge.connected) {
                JavaScriptBridge.access$7400(this.bridge);
                Logger.log(3, "JavaScriptBridge", this.bridge, "Bridge connection established");
            }
        } else if (valueString.equalsIgnoreCase("true")) {
            if (!this.bridge.adFound) {
                JavaScriptBridge.access$6900(this.bridge);
                Logger.log(3, "JavaScriptBridge", this.bridge, "Javascript has found ad");
                this.bridge.onAdFound();
            }
            // Runs on every "true", even when the ad was already found.
            JavaScriptBridge.access$7100(this.bridge);
        } else {
            Logger.log(3, "JavaScriptBridge", this.bridge, "Received unusual value from Javascript:" + valueString);
        }
    }
}
