/*
 * Stand-in for the Skydex ad network, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up.
 */
package com.jalnoren.plugin.skydex;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.interfaces.AdService;

public class PluginSkydex extends BaseLifecycleCallbacks implements AdService {

    @Override
    public boolean isAdAvailable(int pos) {
        StandIn.log("Skydex", "isAdAvailable", pos);
        return false;
    }

    @Override
    public void showAd() {
        StandIn.log("Skydex", "showAd");
    }
}
