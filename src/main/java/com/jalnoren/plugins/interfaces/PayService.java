/*
 * A payment backend: whether an order is pending, its id, confirming it, and restoring purchases.
 */
package com.jalnoren.plugins.interfaces;

public interface PayService {
    boolean hasPendingOrder();

    String getOrderId();

    void restorePurchases();

    void confirmPay();
}
