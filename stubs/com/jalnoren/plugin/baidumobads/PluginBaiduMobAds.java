/*
 * Stand-in for the Baidu Mobile Ads network, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up.
 */
package com.jalnoren.plugin.baidumobads;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.api.AdService;

public class PluginBaiduMobAds extends BaseLifecycleCallbacks implements AdService {

    @Override
    public void removeBanner() {
        StandIn.log("BaiduMobAds", "removeBanner");
    }

    @Override
    public boolean addBanner(int adType) {
        StandIn.log("BaiduMobAds", "addBanner", adType);
        return false;
    }
}
