/*
 * Stand-in for the Umeng share SDK, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up.
 */
package com.jalnoren.plugin.umengshare;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.listeners.ShareListener;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.api.UmengShareApi;
import java.util.Arrays;

/**
 * Calls are only printed through StandIn.log. Both listener variants report SHARE_FAILED to their
 * listener at once; shareToPlatforms reports it for its first platform, or for 0 when the array is
 * empty.
 */
public class PluginUmengShare extends BaseLifecycleCallbacks implements UmengShareApi {

    @Override
    public void share(int platformType, String title, String content, String targetUrl, String imageResource) {
        StandIn.log("UmengShare", "share", platformType, title, content, targetUrl, imageResource);
    }

    @Override
    public void shareWithListener(String title, String content, String targetUrl, String imageResource, int platformType, ShareListener listener) {
        StandIn.log("UmengShare", "shareWithListener", title, content, targetUrl, imageResource, platformType, listener);
        listener.onShare(platformType, StandIn.SHARE_FAILED, "UmengShare is not set up");
    }

    @Override
    public void shareToPlatforms(int[] platformTypes, String title, String content, String targetUrl, String imageResource, ShareListener listener) {
        StandIn.log("UmengShare", "shareToPlatforms", Arrays.toString(platformTypes), title, content, targetUrl, imageResource, listener);
        listener.onShare(platformTypes.length > 0 ? platformTypes[0] : 0, StandIn.SHARE_FAILED, "UmengShare is not set up");
    }

    @Override
    public boolean isPlatformAvailable(int platformType) {
        StandIn.log("UmengShare", "isPlatformAvailable", platformType);
        return false;
    }

    @Override
    public void release() {
        StandIn.log("UmengShare", "release");
    }
}
