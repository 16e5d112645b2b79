/*
 * Opens the payment screen for a purchase and reports its outcome to the game through IAPWrapper.
 * pay stores each Order under a random UUID in the shared map, so checkIsPaid can later report the
 * same Order by its id. Both paths end in report, which reads the payment plugin's pending order
 * at that moment.
 */
package com.jalnoren.plugins.bridge;

import com.elravik.framework.IAPWrapper;
import com.elravik.framework.PayInfo;
import com.jalnoren.f.bridge.PayBridge;

import java.util.Hashtable;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The game's purchases, through the payment plugin. An order counts as paid only when the payment
 * plugin holds it as its pending order; the result goes back to the game through IAPWrapper.
 */
public enum PayProxy {
    INSTANCE;

    /**
     * Concurrent map; pay adds entries and nothing here removes them.
     */
    private final Map<String, Order> orders = new ConcurrentHashMap<>();

    public void pay(String productId, int amount, String productName, String productDesc) {
        // The amount is kept as text, so 499 becomes "499".
        Order order = new Order(UUID.randomUUID().toString(), productId, String.valueOf(amount));
        orders.put(order.getOrderId(), order);
        PayBridge.showPayActivity(order.getOrderId());
        report(order);
    }

    public void checkIsPaid(String orderId) {
        Order order = orders.get(orderId);
        // An unknown id still gets a report, on a new Order with an empty product and amount.
        report(order != null ? order : new Order(orderId, "", ""));
    }

    private void report(Order order) {
        // getOrderId is compared only when an order is pending, so a pending "a1" against order
        // "b2" gives failed.
        boolean paid = PayBridge.hasPendingOrder() && order.getOrderId().equals(PayBridge.getOrderId());
        if (paid) {
            // Confirmed only on success, and before the game is told.
            PayBridge.confirmPay();
        }
        order.setPaid(paid);
        // The third argument is the order id on success and "unpaid" otherwise.
        IAPWrapper.onPayResult(order, paid ? IAPWrapper.RESULT_SUCCESS : IAPWrapper.RESULT_FAILED,
                paid ? order.getOrderId() : "unpaid");
    }

    static final class Order implements PayInfo {
        private final String orderId;
        private final String productId;
        private final String amount;
        private boolean paid;
        private Hashtable<String, String> productInfo = new Hashtable<>();

        Order(String orderId, String productId, String amount) {
            this.orderId = orderId;
            this.productId = productId;
            this.amount = amount;
        }

        @Override
        public String getAmount() {
            return amount;
        }

        @Override
        public String getCurrency() {
            return productInfo.containsKey("currency") ? productInfo.get("currency") : "";
        }

        @Override
        public String getOrderId() {
            return orderId;
        }

        @Override
        public String getProductId() {
            return productId;
        }

        @Override
        public void setPaid(boolean paid) {
            this.paid = paid;
        }

        @Override
        public void setProductInfo(Hashtable<String, String> info) {
            productInfo = info;
        }
    }
}
