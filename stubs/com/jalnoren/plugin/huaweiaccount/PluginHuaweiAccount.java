/*
 * Stand-in for Huawei account sign-in, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up: nobody is signed in.
 */
package com.jalnoren.plugin.huaweiaccount;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.interfaces.HuaweiAccountPlugin;

public class PluginHuaweiAccount extends BaseLifecycleCallbacks implements HuaweiAccountPlugin {

    @Override
    public void login() {
        StandIn.log("HuaweiAccount", "login");
    }

    @Override
    public void logout() {
        StandIn.log("HuaweiAccount", "logout");
    }

    @Override
    public String getAccountId() {
        StandIn.log("HuaweiAccount", "getAccountId");
        return "";
    }
}
