/*
 * Schedules a one-shot wall-clock alarm from the game's JSON; when it fires, AlarmReceiver shows
 * its text.
 */
package com.jalnoren.plugin.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jalnoren.app.App;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugins.api.AlarmApi;
import com.jalnoren.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Alarms that raise a notification. The game's data is JSON: {"time": ms since 1970, "text": ...}.
 */
public class PluginAlarm extends BaseLifecycleCallbacks implements AlarmApi {

    @Override
    public void scheduleAlarm(String data) {
        try {
            JSONObject json = new JSONObject(data);
            Context context = App.getInstance();
            Intent intent = new Intent(context, AlarmReceiver.class)
                    .putExtra(AlarmReceiver.EXTRA_TEXT, json.getString("text"));
            // Request code 0 and the same receiver are used every time. A new alarm therefore
            // replaces the pending one, and FLAG_UPDATE_CURRENT swaps in the new text.
            PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP wakes the device at that time. A missing or non-numeric time throws
            // JSONException, and no alarm is set.
            alarms.set(AlarmManager.RTC_WAKEUP, json.getLong("time"), pending);
        } catch (JSONException e) {
            Logger.info("alarm data is not {time, text}: " + data);
        }
    }
}
