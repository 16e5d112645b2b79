/*
 * Runs update checks through the "QihooUpdate" plugin, or through "BaiduUpdateFor3D" when the
 * first is not registered, and does nothing when neither is.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.UpdateApi;
import com.jalnoren.listeners.AppUpdateListener;

/**
 * 应用更新插件桥接代理
 * 优先使用QihooUpdate插件，不存在时退回BaiduUpdateFor3D插件
 */
public class UpdateProxy extends ProxyBase {

    public static void checkUpdate(boolean flag) {
        UpdateApi updater = lookupService("QihooUpdate");
        // The fallback is consulted only when QihooUpdate is missing; if both are registered,
        // BaiduUpdateFor3D is never used.
        if (updater == null) {
            updater = lookupService("BaiduUpdateFor3D");
        }
        if (updater == null) return;
        updater.checkUpdate(flag);
    }

    public static void checkUpdateWithListener(String info, int code, AppUpdateListener listener) {
        UpdateApi updater = lookupService("QihooUpdate");
        if (updater == null) {
            updater = lookupService("BaiduUpdateFor3D");
        }
        if (updater == null) return;
        updater.checkUpdateWithListener(info, code, listener);
    }
}
