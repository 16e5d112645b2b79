/*
 * Payment calls: init, pay through an account service, pay an order, and release.
 */
package com.jalnoren.plugins.api;

import com.jalnoren.f.a.account.AccountService;

public interface WeChatPayApi {
    void pay(AccountService accountService);

    void init();

    void release();

    void orderPay(String orderId, String productName, String price);
}
