package com.jalnoren.manager;

import com.jalnoren.interfaces.AdPlugin;
import com.jalnoren.utils.ConfigPlugins;

/**
 * The open-screen ad: the first ad plugin with a loaded ad shows it.
 */
public class OpenScreenManager {

    private static final OpenScreenManager INSTANCE = new OpenScreenManager();

    public static OpenScreenManager getInstance() {
        return INSTANCE;
    }

    public void show() {
        for (AdPlugin plugin : ConfigPlugins.INSTANCE.getPlugins(AdPlugin.class).values()) {
            if (plugin.isLoaded()) {
                plugin.show("");
                return;
            }
        }
    }
}
