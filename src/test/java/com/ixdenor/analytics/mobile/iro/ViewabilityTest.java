/*
 * Checks that AdConfig falls back to fixed defaults for any input. Also checks that answers given
 * to JavaScriptBridgeCallback move a JavaScriptBridge's counters and flags.
 */
package com.ixdenor.analytics.mobile.iro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewabilityTest {

    @Test
    public void anyConfigGivesTheDefaultsItFallsBackTo() {
        // Null, text that is not JSON, and a JSON object carrying limit 500 all give mode
        // DISABLED, both flags false, limit 200 and interval 10.
        for (String input : new String[] {null, "not json", "{\"status\":\"on\",\"limit\":500}"}) {
            AdConfig config = new AdConfig(input);
            assertEquals(Tracking.Mode.DISABLED, config.getMode());
            assertFalse(config.isFlagOne());
            assertFalse(config.isFlagTwo());
            assertEquals(200, config.getLimit());
            assertEquals(10, config.getInterval());
        }
    }

    @Test
    public void thePagesAnswersDriveTheBridge() {
        JavaScriptBridge bridge = new JavaScriptBridge();
        JavaScriptBridgeCallback callback = new JavaScriptBridgeCallback(bridge);
        // A null answer counts an attempt without connecting. The string false connects on the
        // second attempt. The string true marks an ad found, and a repeat true does not raise the
        // count.
        callback.onReceiveValue(null);
        assertEquals(1, bridge.attempts);
        assertFalse(bridge.connected);
        callback.onReceiveValue("false");
        assertEquals(2, bridge.attempts);
        assertTrue(bridge.connected);
        callback.onReceiveValue("true");
        assertTrue(bridge.adFound);
        assertEquals(1, bridge.adsFound);
        callback.onReceiveValue("true");
        assertEquals(1, bridge.adsFound); // found once only

        JavaScriptBridge waiting = new JavaScriptBridge();
        // With attempts already at 150, one more answer of the string null makes the bridge give
        // up.
        waiting.attempts = 150;
        new JavaScriptBridgeCallback(waiting).onReceiveValue("null");
        assertTrue(waiting.gaveUp);
    }
}
