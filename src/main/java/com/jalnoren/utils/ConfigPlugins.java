package com.jalnoren.utils;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.bridge.FrameworkConstants;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's plugins by key. The keys come from the game's constants (PLUGIN_NAMES); the plugin of
 * key K is the class com.jalnoren.plugin.&lt;k&gt;.Plugin&lt;K&gt;, created when the app starts.
 */
public enum ConfigPlugins {
    INSTANCE;

    private final Map<String, Object> plugins = new LinkedHashMap<>();

    /**
     * Creates every plugin that the game names and this build has. A key without a class is
     * skipped, so its proxies keep their defaults.
     */
    public synchronized void loadPlugins() {
        plugins.clear();
        String[] names = FrameworkConstants.getStringArray(FrameworkConstants.PLUGIN_NAMES);
        if (names == null) return;
        for (String key : names) {
            String className = "com.jalnoren.plugin." + key.toLowerCase() + ".Plugin" + key;
            try {
                plugins.put(key, ReflectUtil.loadClass(className).newInstance());
            } catch (Exception e) {
                Logger.info("no plugin for " + key + ": " + e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <X> X getPlugin(String key) {
        return (X) plugins.get(key);
    }

    /**
     * The plugins that take the host activity's lifecycle.
     */
    public Collection<BaseLifecycleCallbacks> getLifecyclePlugins() {
        return getPlugins(BaseLifecycleCallbacks.class).values();
    }

    /**
     * The plugins of that type by key, in the order of their keys.
     */
    public synchronized <X> Map<String, X> getPlugins(Class<X> type) {
        Map<String, X> found = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : plugins.entrySet()) {
            if (type.isInstance(entry.getValue())) found.put(entry.getKey(), type.cast(entry.getValue()));
        }
        return found;
    }
}
