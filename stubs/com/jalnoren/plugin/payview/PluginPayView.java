/*
 * Stand-in for the payment service's purchase screens, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up.
 */
package com.jalnoren.plugin.payview;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.interfaces.PayViewService;

public class PluginPayView extends BaseLifecycleCallbacks implements PayViewService {

    @Override
    public void show() {
        StandIn.log("PayView", "show");
    }

    @Override
    public void showPayActivity(String orderId) {
        StandIn.log("PayView", "showPayActivity", orderId);
    }
}
