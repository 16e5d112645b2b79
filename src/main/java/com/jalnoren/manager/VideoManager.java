package com.jalnoren.manager;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.interfaces.AdPlugin;
import com.jalnoren.utils.ConfigPlugins;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The game's video ads, and where the game is. When the box movie closes the game begins: the ad
 * plugins that are set up for this build become its video-ad platforms and each loads an ad. In
 * the gameplay scene the first platform with a loaded ad shows it. The plugins hear both scenes.
 */
public class VideoManager {

    /** The ad type of video (interstitial) ads. */
    static final String VIDEO_AD = "2";

    private static final VideoManager INSTANCE = new VideoManager();

    private final Map<String, AdPlugin> platforms = new LinkedHashMap<>();

    public static VideoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void onVideoClosed() {
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) {
            plugin.onWelcomeScene();
        }
        platforms.clear();
        for (Map.Entry<String, AdPlugin> entry : ConfigPlugins.INSTANCE.getPlugins(AdPlugin.class).entrySet()) {
            if (entry.getValue().check()) {
                platforms.put(entry.getKey(), entry.getValue());
                entry.getValue().init(new LoggingAdListener(), VIDEO_AD, "", "");
            }
        }
    }

    public synchronized void onGameplayScene() {
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) {
            plugin.onGameplayScene();
        }
        for (AdPlugin platform : platforms.values()) {
            if (platform.isLoaded()) {
                platform.show(VIDEO_AD);
                return;
            }
        }
    }

    /**
     * Whether the ad plugin of that key is one of the video-ad platforms.
     */
    public synchronized boolean hasAdPlatform(String name) {
        return platforms.containsKey(name);
    }
}
