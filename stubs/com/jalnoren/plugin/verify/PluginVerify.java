/*
 * Stand-in for the daily verification service, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up.
 */
package com.jalnoren.plugin.verify;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.api.VerifyApi;

public class PluginVerify extends BaseLifecycleCallbacks implements VerifyApi {

    @Override
    public void verify(int verifyType, int requestId, String params) {
        StandIn.log("Verify", "verify", verifyType, requestId, params);
    }

    @Override
    public void verifyWithFlag(int verifyType, int requestId, boolean result, String params) {
        StandIn.log("Verify", "verifyWithFlag", verifyType, requestId, result, params);
    }
}
