/*
 * Exposes in-app payment checks and actions by forwarding to two services: the one under "Pay" for
 * orders, confirming and purchase restoring, and the one under "PayView" for showing the pay
 * screens. isPaySupported combines both of them with a check on the "JalnorenPush" service and on
 * AppUtils.isPayEnabled. When a service is missing, actions do nothing, hasPendingOrder returns
 * false and getOrderId returns an empty string.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.interfaces.PayService;
import com.jalnoren.plugins.interfaces.PayViewService;
import com.jalnoren.utils.AppUtils;
import com.jalnoren.utils.Logger;

/**
 * 支付相关
 */
public class PayBridge extends ProxyBase {
    /**
     * 检查是否支持内购支付
     */
    public static boolean isPaySupported() {
        boolean flag = false;
        try {
            // The log line performs every lookup and calls hasPendingOrder before the check runs,
            // so those calls happen even when the condition below would stop early.
            Logger.info("PayLog logout hasPayPlugin = "+ (lookupService("JalnorenPush") == null)+"="+(lookupService("PayView") != null)+"="+AppUtils.isPayEnabled() +"="+ hasPendingOrder());
            // 内购支付的条件是PayView存在
            if(lookupService("JalnorenPush") == null && lookupService("PayView") != null && (AppUtils.isPayEnabled() || hasPendingOrder())){
                // Supported only when no JalnorenPush service is registered, PayView is, and either
                // pay is enabled or an order is pending.
                flag = true;
            }
        } catch (Exception e) {
        }
        // Any exception from the lookups, the log or the checks leaves flag false, so a failure
        // reads as unsupported.
        return flag;
    }

    /**
     * 是否存在待处理的订单
     */
    public static boolean hasPendingOrder() {
        PayService pay = lookupService("Pay");
        if (pay == null) {
            return false;
        } else {
            return pay.hasPendingOrder();
        }
    }

    /**
     * 显示支付界面的入口
     */
    public static void showPayView() {
        PayViewService payView = lookupService("PayView");
        if (payView == null) {
            return;
        } else {
            payView.show();
        }
    }

    /**
     * 显示支付界面的入口
     */
    public static void showPayActivity(String orderId) {
        PayViewService payView = lookupService("PayView");
        // This is logged before the null check, so the line appears even when no PayView is found.
        Logger.info("showPayActivity 222");
        if (payView == null) {
            return;
        } else {
            payView.showPayActivity(orderId);
        }
    }

    /**
     * 订单ID
     */
    public static String getOrderId() {
        PayService pay = lookupService("Pay");
        if (pay == null) {
            return "";
        } else {
            return pay.getOrderId();
        }
    }

    /**
     * 恢复购买
     */
    public static void restorePurchases() {
        PayService pay = lookupService("Pay");
        if (pay == null) {
            return;
        } else {
            pay.restorePurchases();
        }
    }

    /**
     * 确认支付
     */
    public static void confirmPay() {
        PayService pay = lookupService("Pay");
        if (pay == null) {
            return;
        } else {
            pay.confirmPay();
        }
    }
}
