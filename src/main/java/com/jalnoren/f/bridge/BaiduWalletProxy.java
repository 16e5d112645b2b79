/*
 * Forwards wallet login, payment, order query and release calls to the plugin registered as
 * "BaiduWallet". Each method looks it up anew and returns silently when it is absent, so a missing
 * plugin gives callers no callback or error.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.BaiduWalletApi;
import com.jalnoren.f.a.account.HuaweiAccountService;

/**
 * 百度钱包插件桥接代理
 * 封装百度钱包相关的API调用，提供逻辑层统一的访问入口
 * 支持登录、支付功能和订单查询
 */
public class BaiduWalletProxy extends ProxyBase {

    /**
     * 登录
     *
     * @param accountService 账号服务回调
     */
    public static void login(HuaweiAccountService accountService) {
        BaiduWalletApi baiduWallet = lookupService("BaiduWallet");
        if (baiduWallet == null) return;
        // The account service is handed over as-is; when the plugin is absent, nothing here ever
        // calls it back.
        baiduWallet.login(accountService);
    }

    /**
     * 支付
     *
     * @param orderId 订单ID
     * @param detail  参数1
     * @param extra   参数2
     */
    public static void payWithDetails(String orderId, String detail, String extra) {
        BaiduWalletApi baiduWallet = lookupService("BaiduWallet");
        if (baiduWallet == null) return;
        // The three strings go through in the same order they arrive.
        baiduWallet.payWithDetails(orderId, detail, extra);
    }

    /**
     * 释放支付资源
     */
    public static void release() {
        BaiduWalletApi baiduWallet = lookupService("BaiduWallet");
        if (baiduWallet == null) return;
        baiduWallet.release();
    }

    /**
     * 查询订单
     *
     * @param orderId 订单ID
     */
    public static void queryOrder(String orderId) {
        BaiduWalletApi baiduWallet = lookupService("BaiduWallet");
        if (baiduWallet == null) return;
        baiduWallet.queryOrder(orderId);
    }
}
