/*
 * Wallet calls: login through an account service, payment with order details, order queries and
 * release.
 */
package com.jalnoren.plugins.api;

import com.jalnoren.f.a.account.HuaweiAccountService;

public interface BaiduWalletApi {
    void login(HuaweiAccountService accountService);

    void payWithDetails(String orderId, String detail, String extra);

    void release();

    void queryOrder(String orderId);
}
