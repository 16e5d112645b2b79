/*
 * Stand-in for the YouTube player, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up.
 */
package com.jalnoren.plugin.youtube;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.api.YouTubeApi;

public class PluginYouTube extends BaseLifecycleCallbacks implements YouTubeApi {

    @Override
    public void playVideo(String videoId) {
        StandIn.log("YouTube", "playVideo", videoId);
    }

    @Override
    public boolean isYouTubeInstalled() {
        StandIn.log("YouTube", "isYouTubeInstalled");
        return false;
    }

    @Override
    public void jumpYouTubeChannel() {
        StandIn.log("YouTube", "jumpYouTubeChannel");
    }
}
