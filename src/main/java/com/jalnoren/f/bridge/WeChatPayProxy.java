/*
 * Forwards WeChat payment init, payment, order payment and release to the plugin registered as
 * "WeChatPay". Each method looks the plugin up anew, so this class does not track whether init ran
 * before a payment; with no plugin, every call returns silently.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.WeChatPayApi;
import com.jalnoren.f.a.account.AccountService;

/**
 * 微信支付插件桥接代理
 * 封装微信支付相关的API调用，提供逻辑层统一的访问入口
 */
public class WeChatPayProxy extends ProxyBase {

    /**
     * 支付方法
     *
     * @param accountService 支付回调
     */
    public static void pay(AccountService accountService) {
        WeChatPayApi weChatPay = lookupService("WeChatPay");
        if (weChatPay == null) return;
        weChatPay.pay(accountService);
    }

    /**
     * 初始化
     */
    public static void init() {
        WeChatPayApi weChatPay = lookupService("WeChatPay");
        if (weChatPay == null) return;
        weChatPay.init();
    }

    /**
     * 释放资源
     */
    public static void release() {
        WeChatPayApi weChatPay = lookupService("WeChatPay");
        if (weChatPay == null) return;
        weChatPay.release();
    }

    /**
     * 订单支付
     *
     * @param orderId     订单ID
     * @param productName 商品名称
     * @param price       价格
     */
    public static void orderPay(String orderId, String productName, String price) {
        WeChatPayApi weChatPay = lookupService("WeChatPay");
        if (weChatPay == null) return;
        // orderId, productName and price stay strings and are forwarded in this order; price is
        // not parsed here.
        weChatPay.orderPay(orderId, productName, price);
    }
}
