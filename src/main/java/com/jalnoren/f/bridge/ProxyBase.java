package com.jalnoren.f.bridge;

import com.jalnoren.utils.ConfigPlugins;

/**
 * 代理基类，提供插件服务查找功能
 * 所有插件代理类的基类，封装了通过插件管理器获取插件实例的通用方法
 */
abstract class ProxyBase {

    /**
     * 根据插件键值查找插件服务实例
     *
     * @param pluginKey 插件键值
     * @param <X>       插件实例类型
     * @return 插件实例
     */
    public static <X> X lookupService(String pluginKey) {
        // X is inferred from the caller's assignment. A plugin of another type therefore fails at
        // the caller with ClassCastException, not here.
        return ConfigPlugins.INSTANCE.getPlugin(pluginKey);
    }
}
