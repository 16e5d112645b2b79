/*
 * Stand-in for the online video service, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up.
 */
package com.jalnoren.plugin.videool;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.api.VideoOlApi;

public class PluginVideoOl extends BaseLifecycleCallbacks implements VideoOlApi {

    @Override
    public void playOnlineVideo(String url, String title, String title2, String title3, String title4) {
        StandIn.log("VideoOl", "playOnlineVideo", url, title, title2, title3, title4);
    }

    @Override
    public void requestOnlineVideo(String categoryId, String categoryName) {
        StandIn.log("VideoOl", "requestOnlineVideo", categoryId, categoryName);
    }
}
