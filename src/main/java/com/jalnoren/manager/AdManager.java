package com.jalnoren.manager;

import com.jalnoren.f.bridge.AppodealProxy;
import com.jalnoren.f.bridge.BaiduMobAdsProxy;
import com.jalnoren.interfaces.AdListener2;
import com.jalnoren.interfaces.AdPlugin;
import com.jalnoren.utils.ConfigPlugins;
import com.jalnoren.utils.Logger;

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
            plugin.init(new AdListener2() {
                @Override
                public void onMessage(String network, String message) {
                    Logger.info(network + ": " + message);
                }

                @Override
                public void onLoaded(String network) {
                    plugin.show(String.valueOf(type));
                }

                @Override
                public void onFailed(String network) {
                    Logger.info(network + ": no ad");
                }

                @Override
                public void onOpened(String network) {
                }

                @Override
                public void onClicked(String network) {
                }
            }, String.valueOf(type), "", "");
        }
    }

    public void removeAd() {
        BaiduMobAdsProxy.removeBanner();
        AppodealProxy.removeBanner();
    }
}
