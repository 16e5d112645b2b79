/*
 * Lets the game clear this app's posted notifications through the system notification manager,
 * which it fetches from the application object.
 */
package com.jalnoren.plugin.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.jalnoren.app.App;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugins.interfaces.NotificationService;

/**
 * The app's notifications.
 */
public class PluginNotification extends BaseLifecycleCallbacks implements NotificationService {

    /**
     * cancelAll only touches notifications this app has shown; those of other apps stay.
     */
    @Override
    public void cancelNotifications() {
        ((NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
