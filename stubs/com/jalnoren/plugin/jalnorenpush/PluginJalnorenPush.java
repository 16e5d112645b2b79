/*
 * Stand-in for the push service, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up.
 */
package com.jalnoren.plugin.jalnorenpush;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.api.JalnorenPushApi;

public class PluginJalnorenPush extends BaseLifecycleCallbacks implements JalnorenPushApi {

    @Override
    public void show(String packageName, String title, String content, String img) {
        StandIn.log("JalnorenPush", "show", packageName, title, content, img);
    }
}
