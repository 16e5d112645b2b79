package com.jalnoren.plugins.bridge;

import com.jalnoren.f.bridge.PayBridge;

/**
 * Huawei's agent payment: the order goes to the payment plugin's purchase screen, and its result
 * back to the game as PayProxy reports it.
 */
public class HuaweiPayProxy {

    public static void agentPay(String goodsName, String goodsId, String money, String cpUserInfo, String orderId,
                                int goodsCount) {
        PayBridge.showPayActivity(orderId);
        PayProxy.INSTANCE.checkIsPaid(orderId);
    }
}
