/*
 * Stand-in for the Qihoo 360 store update check, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up.
 */
package com.jalnoren.plugin.qihooupdate;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.listeners.AppUpdateListener;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.api.UpdateApi;

public class PluginQihooUpdate extends BaseLifecycleCallbacks implements UpdateApi {

    @Override
    public void checkUpdate(boolean flag) {
        StandIn.log("QihooUpdate", "checkUpdate", flag);
    }

    @Override
    public void checkUpdateWithListener(String info, int code, AppUpdateListener listener) {
        StandIn.log("QihooUpdate", "checkUpdateWithListener", info, code, listener);
        listener.onCheckComplete("");
    }
}
