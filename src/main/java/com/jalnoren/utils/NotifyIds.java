package com.jalnoren.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.jalnoren.app.App;

/**
 * The app's notifications and their ids.
 */
public class NotifyIds {

    public static final int NOTICE = 1;
    public static final int ALARM = 2;

    public static final String CHANNEL = "jalnoren";

    /**
     * Posts the game's notice: the text, the WeChat account to follow, and the image at path.
     */
    public static void showNotice(String path, String wechat, String other) {
        Context context = App.getInstance();
        Notification.Builder builder = builder(context)
                .setContentTitle(AppResources.getAppName())
                .setContentText(other + " " + wechat)
                .setLargeIcon(BitmapFactory.decodeFile(path));
        manager(context).notify(NOTICE, builder.build());
    }

    /**
     * Posts a plain notification under that id.
     */
    public static void notify(Context context, int id, String title, String text) {
        manager(context).notify(id, builder(context).setContentTitle(title).setContentText(text).build());
    }

    static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * A notification in the app's channel, made on first use.
     */
    static Notification.Builder builder(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager(context).createNotificationChannel(
                    new NotificationChannel(CHANNEL, AppResources.getAppName(), NotificationManager.IMPORTANCE_DEFAULT));
            return new Notification.Builder(context, CHANNEL).setSmallIcon(android.R.drawable.ic_dialog_info);
        }
        return new Notification.Builder(context).setSmallIcon(android.R.drawable.ic_dialog_info);
    }
}
