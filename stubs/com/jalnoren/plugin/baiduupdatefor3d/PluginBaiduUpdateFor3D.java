/*
 * Stand-in for the Baidu store update check, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up.
 */
package com.jalnoren.plugin.baiduupdatefor3d;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.listeners.AppUpdateListener;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.api.UpdateApi;

public class PluginBaiduUpdateFor3D extends BaseLifecycleCallbacks implements UpdateApi {

    @Override
    public void checkUpdate(boolean flag) {
        StandIn.log("BaiduUpdateFor3D", "checkUpdate", flag);
    }

    @Override
    public void checkUpdateWithListener(String info, int code, AppUpdateListener listener) {
        StandIn.log("BaiduUpdateFor3D", "checkUpdateWithListener", info, code, listener);
        listener.onCheckComplete("");
    }
}
