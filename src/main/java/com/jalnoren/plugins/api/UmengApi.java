/*
 * Analytics calls the game makes: plain events and events with labels, attributes, maps or int
 * values. It also covers begin and end events, page and session tracking, user properties,
 * identity and sign-in, and level, purchase, use and bonus records.
 */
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

    /**
     * Unlike the lifecycle callback, this onResume takes a Context and a page name.
     */
    void onResume(Context context, String pageName);

    void onEventWithContext(Context context, String eventId, String label);

    void onEventWithMapAndContext(Context context, String eventId, Map<String, String> map);

    void onEventWithMapAndValue(Context context, String eventId, Map<String, String> map, int value);

    /**
     * onEventBegin and onEventEnd take the same kind of event id, one call each.
     */
    void onEventBegin(String eventId);

    void onEventEnd(String eventId);

    void setUserIdentity(String id, String type, String name);

    void onEventWithContextAndAttributes(Context context, String category, String event, String label);

    void onSessionSet(String key, String value);

    void onSessionStart(Context context);

    void onSessionPause(Context context);

    void onSessionEnd(Context context);

    void startLevel(String level);

    void finishLevel(String level);

    void failLevel(String level);

    /**
     * buy and use share one signature: an item name, an int count and a float price.
     */
    void buy(String item, int number, float price);

    void use(String item, int number, float price);

    /**
     * bonus is overloaded: a coin amount, or an item with a count and price, and both take an int
     * source.
     */
    void bonus(float coin, int source);

    void bonus(String item, int number, float price, int source);

    void onProfileSignIn(String userId);

    void setPlayerLevel(int level);
}
