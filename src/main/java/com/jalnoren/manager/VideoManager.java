package com.jalnoren.manager;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.interfaces.AdPlugin;
import com.jalnoren.utils.ConfigPlugins;

/**
 * Tells the plugins where the game is: the box movie closing brings the game to its welcome
 * scene, and the game reports its gameplay scene.
 */
public class VideoManager {

    private static final VideoManager INSTANCE = new VideoManager();

    public static VideoManager getInstance() {
        return INSTANCE;
    }

    public void onVideoClosed() {
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) {
            plugin.onWelcomeScene();
        }
    }

    public void onGameplayScene() {
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) {
            plugin.onGameplayScene();
        }
    }

    /**
     * Whether the app has an ad plugin under that key.
     */
    public boolean hasAdPlatform(String name) {
        return ConfigPlugins.INSTANCE.getPlugin(name) instanceof AdPlugin;
    }
}
