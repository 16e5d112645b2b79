/*
 * Cancels notifications through the service found under "Notification". When none is found, the
 * call does nothing.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.interfaces.NotificationService;

/**
 * 通知相关
 */
public class NotificationBridge extends ProxyBase {
    /**
     * 取消Notification提醒通知
     */
    public static void cancelNotifications() {
        NotificationService notifier = lookupService("Notification");
        if (notifier == null) {
            return;
        } else {
            notifier.cancelNotifications();
        }
    }
}
