/*
 * When the scheduled broadcast arrives, raises the ALARM notification with the app's name and the
 * text the alarm was set with.
 */
package com.jalnoren.plugin.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnoren.utils.AppResources;
import com.jalnoren.utils.NotifyIds;

/**
 * Raises the notification of an alarm that went off.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * PluginAlarm puts the alarm's text under this same key.
     */
    static final String EXTRA_TEXT = "text";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotifyIds.notify(context, NotifyIds.ALARM, AppResources.getAppName(), intent.getStringExtra(EXTRA_TEXT));
    }
}
