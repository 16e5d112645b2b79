/*
 * Stand-in for the payment service, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up: it answers unpaid, with no pending order.
 */
package com.jalnoren.plugin.pay;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.interfaces.PayService;

public class PluginPay extends BaseLifecycleCallbacks implements PayService {

    @Override
    public boolean hasPendingOrder() {
        StandIn.log("Pay", "hasPendingOrder");
        return false;
    }

    @Override
    public String getOrderId() {
        StandIn.log("Pay", "getOrderId");
        return "";
    }

    @Override
    public void restorePurchases() {
        StandIn.log("Pay", "restorePurchases");
    }

    @Override
    public void confirmPay() {
        StandIn.log("Pay", "confirmPay");
    }
}
