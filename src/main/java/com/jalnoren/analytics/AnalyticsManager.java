/*
 * Routes each analytics call to the app's SDK (Aiolos), to Um through UmengProxy, or to both,
 * depending on the method. The app's own events, page calls and web-box reports go to both.
 * Session calls and most game sendEvent calls reach Um only. No state is kept beyond the one
 * shared instance, and calls pass straight through, so callers must pair begin with end and start
 * with pause.
 */
package com.jalnoren.analytics;

import android.app.Activity;
import android.content.Context;

import com.jalnoren.aiolos.Aiolos;
import com.jalnoren.f.bridge.UmengProxy;
import com.jalnoren.utils.AppConfig;
import com.jalnoren.utils.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's one door to analytics: each event goes to the app's own SDK (Aiolos), to the "Um"
 * analytics plugin through UmengProxy, or to both.
 */
public class AnalyticsManager {

    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    // ------ the app's own events: both SDKs ------

    public void recordEvent(String eventId) {
        Aiolos.getInstance().onEvent(eventId);
        UmengProxy.onEvent(eventId);
    }

    public void recordEventWithValue(String eventId, String value) {
        Aiolos.getInstance().onEventWithLabel(eventId, value);
        UmengProxy.onEventWithLabel(eventId, value);
    }

    /**
     * With flush set, the events are written out at once, as before the process ends.
     */
    public void trackEvent(String eventId, String label, boolean flush) {
        // Goes through recordEventWithValue, so the label reaches both SDKs as the value; flush
        // touches Aiolos alone.
        recordEventWithValue(eventId, label);
        if (flush) {
            Aiolos.getInstance().flush();
        }
    }

    public void onPageStart(String pageName) {
        Aiolos.getInstance().onPageStart(pageName);
        UmengProxy.onPageStart(pageName);
    }

    public void onPageEnd(String pageName) {
        Aiolos.getInstance().onPageEnd(pageName);
        UmengProxy.onPageEnd(pageName);
    }

    /**
     * Session start, pause and exit reach Um only; Aiolos is not told here.
     */
    public void onResume(Activity activity) {
        UmengProxy.onSessionStart(activity);
    }

    public void onPause(Activity activity) {
        UmengProxy.onSessionPause(activity);
    }

    public void onAppExit(Context context) {
        UmengProxy.onSessionEnd(context);
    }

    // ------ the game's events (PlatformSystem) ------

    public void sendAiolosEvent(String eventId, String label, String value) {
        // Aiolos only, unlike the other game calls, which reach Um only.
        Aiolos.getInstance().onEventWithLabelAndValue(eventId, label, value);
    }

    public void sendEvent(String eventId) {
        UmengProxy.onEvent(eventId);
    }

    public void sendEvent(String eventId, String label) {
        UmengProxy.onEventWithLabel(eventId, label);
    }

    /**
     * isShow only adds a line to the app log; the event reaches Um either way.
     */
    public void sendEvent(String eventId, String label, boolean isShow) {
        if (isShow) {
            Logger.info("event " + eventId + ": " + label);
        }
        UmengProxy.onEventWithLabel(eventId, label);
    }

    public void sendEvent(Context context, String eventId, Map<String, String> params, int value) {
        UmengProxy.onEventWithMapAndValue(context, eventId, params, value);
    }

    public void sendEvent(String eventId, Map<String, String> params) {
        UmengProxy.onEventWithMap(eventId, params);
    }

    /**
     * The event, with the app's age group (meta-data APP_AGE) under the given key.
     */
    public void sendEventWithAge(String eventId, String key) {
        // APP_AGE is read at each call. For example, sendEventWithAge("open", "age") sends key age
        // with whatever APP_AGE holds then.
        UmengProxy.onEventWithAttributes(eventId, key, AppConfig.getValue("APP_AGE"));
    }

    public void sendDuration(String eventId, String label, int duration) {
        UmengProxy.onEventWithValue(eventId, label, duration);
    }

    public void sendEventWithMap(String eventId, String key, String value) {
        UmengProxy.onEventWithMap(eventId, singleMap(key, value));
    }

    /**
     * With isSource set, the event also goes to Aiolos as a track.
     */
    public void sendEventWithMap(String eventId, String key, String value, boolean isSource) {
        // Um always gets the event; Aiolos gets it as well only with isSource, built as its own
        // one-entry map.
        sendEventWithMap(eventId, key, value);
        if (isSource) {
            Aiolos.getInstance().onEventWithMap(eventId, singleMap(key, value));
        }
    }

    public void onEventBegin(String eventId, String key, String value) {
        // Aiolos gets the key and value at the start, Um only the id; onEventEnd ends the same
        // eventId in both.
        Aiolos.getInstance().startEventWithParams(eventId, key, value);
        UmengProxy.onEventBegin(eventId);
    }

    public void onEventEnd(Context context, String eventId, String key, String value) {
        Aiolos.getInstance().endEvent(eventId);
        UmengProxy.onEventEnd(eventId);
    }

    // ------ the web box's reports ------

    public void reportEventWithLabel(String eventId, String label, String value) {
        Aiolos.getInstance().onEventWithLabelAndValue(eventId, label, value);
        // Um gets label and value as one attribute pair, with label as the key.
        UmengProxy.onEventWithAttributes(eventId, label, value);
    }

    public void reportAdEventWithAction(String eventId, String label, String key, String action) {
        // One map, holding only key to action, is given to both SDKs.
        Map<String, String> map = singleMap(key, action);
        Aiolos.getInstance().onEventWithLabelAndMap(eventId, label, map);
        UmengProxy.onEventWithMap(eventId, map);
    }

    /**
     * Builds a fresh HashMap on each call, so no two events share a map; a null key or value is
     * stored as given.
     */
    private static Map<String, String> singleMap(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
