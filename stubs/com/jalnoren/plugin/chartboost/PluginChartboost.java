/*
 * Stand-in for the Chartboost ad network, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up.
 */
package com.jalnoren.plugin.chartboost;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.api.NativeAdApi;

public class PluginChartboost extends BaseLifecycleCallbacks implements NativeAdApi {

    @Override
    public boolean showNative() {
        StandIn.log("Chartboost", "showNative");
        return false;
    }
}
