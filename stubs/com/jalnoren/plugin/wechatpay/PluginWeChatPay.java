/*
 * Stand-in for WeChat Pay, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up: it takes no payment.
 */
package com.jalnoren.plugin.wechatpay;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.f.a.account.AccountService;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.api.WeChatPayApi;

public class PluginWeChatPay extends BaseLifecycleCallbacks implements WeChatPayApi {

    @Override
    public void pay(AccountService accountService) {
        StandIn.log("WeChatPay", "pay", accountService);
        accountService.logout();
    }

    @Override
    public void init() {
        StandIn.log("WeChatPay", "init");
    }

    @Override
    public void release() {
        StandIn.log("WeChatPay", "release");
    }

    @Override
    public void orderPay(String orderId, String productName, String price) {
        StandIn.log("WeChatPay", "orderPay", orderId, productName, price);
    }
}
