/*
 * Cancelling the app's notifications, the interface's one operation.
 */
package com.jalnoren.plugins.interfaces;

public interface NotificationService {
    void cancelNotifications();
}
