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
    public void playOnlineVideo(String url, String title, String packageName, String p4, String p5) {
        StandIn.log("VideoOl", "playOnlineVideo", url, title, packageName, p4, p5);
    }

    @Override
    public void requestOnlineVideo(String videoId, String token) {
        StandIn.log("VideoOl", "requestOnlineVideo", videoId, token);
    }
}
