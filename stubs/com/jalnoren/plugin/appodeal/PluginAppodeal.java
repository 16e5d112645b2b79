/*
 * Stand-in for the Appodeal ad network, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up.
 */
package com.jalnoren.plugin.appodeal;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.api.AdService;
import com.jalnoren.plugins.api.NativeAdApi;

public class PluginAppodeal extends BaseLifecycleCallbacks implements NativeAdApi, AdService {

    @Override
    public boolean showNative() {
        StandIn.log("Appodeal", "showNative");
        return false;
    }

    @Override
    public void removeBanner() {
        StandIn.log("Appodeal", "removeBanner");
    }

    @Override
    public boolean addBanner(int adType) {
        StandIn.log("Appodeal", "addBanner", adType);
        return false;
    }
}
