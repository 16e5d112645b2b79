/*
 * Payment screens: a general show, and one for a given order id.
 */
package com.jalnoren.plugins.interfaces;

public interface PayViewService {
    void show();

    void showPayActivity(String orderId);
}
