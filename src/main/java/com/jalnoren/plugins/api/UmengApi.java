package com.jalnoren.plugins.api;

import android.content.Context;
import java.util.Map;

public interface UmengApi {
    void init();

    void onEvent(String eventId);

    void onEventWithLabel(String eventId, String label);

    void onEventWithAttributes(String eventId, String key, String value);

    void onEventWithMap(String eventId, Map<String, String> map);

    void onEventWithValue(String eventId, String key, int value);

    void setUserProperty(String propertyName, String propertyValue);

    void onPageStart(String pageName);

    void onPageEnd(String pageName);

    void onResume(Context context, String pageName);

    void onEventWithContext(Context context, String eventId, String label);

    void onEventWithMapAndContext(Context context, String eventId, Map<String, String> map);

    void onEventWithMapAndValue(Context context, String eventId, Map<String, String> map, int value);

    void onEventBegin(String eventId);

    void onEventEnd(String eventId);

    void setUserIdentity(String id, String type, String name);

    void onEventWithContextAndAttributes(Context context, String category, String event, String label);

    void onSessionSet(String key, String value);

    void onSessionStart(Context context);

    void onSessionPause(Context context);

    void onSessionEnd(Context context);

    void onTagAdd(String tag);

    void onTagRemove(String tag);

    void onTagClear(String tag);

    void recordValue(String key, int count, float value);

    void recordValueWithKey(String key, int count, float value);

    void setLatency(float value, int type);

    void recordValueWithDetails(String key, int count, float value, int type);

    void setCategory(String category);

    void setSessionTimeout(int seconds);
}
