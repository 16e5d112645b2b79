/*
 * Stand-in for Baidu Wallet, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up: it takes no payment.
 */
package com.jalnoren.plugin.baiduwallet;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.f.a.account.HuaweiAccountService;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.api.BaiduWalletApi;

public class PluginBaiduWallet extends BaseLifecycleCallbacks implements BaiduWalletApi {

    @Override
    public void login(HuaweiAccountService accountService) {
        StandIn.log("BaiduWallet", "login", accountService);
        accountService.logout();
    }

    @Override
    public void payWithDetails(String orderId, String detail, String extra) {
        StandIn.log("BaiduWallet", "payWithDetails", orderId, detail, extra);
    }

    @Override
    public void release() {
        StandIn.log("BaiduWallet", "release");
    }

    @Override
    public void queryOrder(String orderId) {
        StandIn.log("BaiduWallet", "queryOrder", orderId);
    }
}
