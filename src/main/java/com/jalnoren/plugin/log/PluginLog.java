package com.jalnoren.plugin.log;

import android.text.TextUtils;
import android.util.Log;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.listeners.LogFuncListener;
import com.jalnoren.plugins.interfaces.LogService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's log, written to the Android log.
 */
public class PluginLog extends BaseLifecycleCallbacks implements LogService {

    static final String TAG = "GameLog";

    @Override
    public void logAll(String... msg) {
        Log.i(TAG, TextUtils.join(" ", msg));
    }

    @Override
    public void log(String msg) {
        Log.i(TAG, msg);
    }

    /**
     * With isJson 1 the value is written as indented JSON.
     */
    @Override
    public void logTagged(String key, String value, int isJson) {
        String text = value;
        if (isJson == 1) {
            try {
                text = new JSONObject(value).toString(2);
            } catch (JSONException e) {
                text = value;
            }
        }
        Log.i(key, text);
    }

    /**
     * Logs the message of the game's function key and calls the key's listener.
     */
    @Override
    public void logWithCallback(String msg, LogFuncListener callback) {
        Log.i(TAG, msg);
        callback.onClick();
    }
}
