package com.jalnoren.manager;

import com.jalnoren.f.bridge.AppodealProxy;
import com.jalnoren.f.bridge.BaiduMobAdsProxy;
import com.jalnoren.interfaces.AdPlugin;
import com.jalnoren.utils.ConfigPlugins;

/**
 * The game's ads: a banner from the banner networks, and the ad of that type from each ad plugin
 * that is set up for it, shown once it has loaded.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void addAd(final int type) {
        if (!BaiduMobAdsProxy.addBanner(type)) {
            AppodealProxy.addBanner(type);
        }
        for (final AdPlugin plugin : ConfigPlugins.INSTANCE.getPlugins(AdPlugin.class).values()) {
            if (!plugin.check()) continue;
            plugin.init(new LoggingAdListener() {
                @Override
                public void onLoaded(String network) {
                    plugin.show(String.valueOf(type));
                }
            }, String.valueOf(type), "", "");
        }
    }

    public void removeAd() {
        BaiduMobAdsProxy.removeBanner();
        AppodealProxy.removeBanner();
    }
}
