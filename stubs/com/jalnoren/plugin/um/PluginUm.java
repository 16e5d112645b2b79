/*
 * Stand-in for the Umeng analytics SDK, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up.
 */
package com.jalnoren.plugin.um;

import android.content.Context;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.api.UmengApi;
import java.util.Map;

/**
 * Each analytics call only prints its name and arguments through StandIn.log and returns nothing.
 * Events, page and session markers, level and purchase records and user properties are neither
 * kept nor sent. No order of calls is checked, such as init before onEvent or onSessionStart
 * before onSessionEnd.
 */
public class PluginUm extends BaseLifecycleCallbacks implements UmengApi {

    @Override
    public void init() {
        StandIn.log("Um", "init");
    }

    @Override
    public void onEvent(String eventId) {
        StandIn.log("Um", "onEvent", eventId);
    }

    @Override
    public void onEventWithLabel(String eventId, String label) {
        StandIn.log("Um", "onEventWithLabel", eventId, label);
    }

    @Override
    public void onEventWithAttributes(String eventId, String key, String value) {
        StandIn.log("Um", "onEventWithAttributes", eventId, key, value);
    }

    @Override
    public void onEventWithMap(String eventId, Map<String, String> map) {
        StandIn.log("Um", "onEventWithMap", eventId, map);
    }

    @Override
    public void onEventWithValue(String eventId, String key, int value) {
        StandIn.log("Um", "onEventWithValue", eventId, key, value);
    }

    @Override
    public void setUserProperty(String propertyName, String propertyValue) {
        StandIn.log("Um", "setUserProperty", propertyName, propertyValue);
    }

    @Override
    public void onPageStart(String pageName) {
        StandIn.log("Um", "onPageStart", pageName);
    }

    @Override
    public void onPageEnd(String pageName) {
        StandIn.log("Um", "onPageEnd", pageName);
    }

    @Override
    public void onResume(Context context, String pageName) {
        StandIn.log("Um", "onResume", context, pageName);
    }

    @Override
    public void onEventWithContext(Context context, String eventId, String label) {
        StandIn.log("Um", "onEventWithContext", context, eventId, label);
    }

    @Override
    public void onEventWithMapAndContext(Context context, String eventId, Map<String, String> map) {
        StandIn.log("Um", "onEventWithMapAndContext", context, eventId, map);
    }

    @Override
    public void onEventWithMapAndValue(Context context, String eventId, Map<String, String> map, int value) {
        StandIn.log("Um", "onEventWithMapAndValue", context, eventId, map, value);
    }

    @Override
    public void onEventBegin(String eventId) {
        StandIn.log("Um", "onEventBegin", eventId);
    }

    @Override
    public void onEventEnd(String eventId) {
        StandIn.log("Um", "onEventEnd", eventId);
    }

    @Override
    public void setUserIdentity(String id, String type, String name) {
        StandIn.log("Um", "setUserIdentity", id, type, name);
    }

    @Override
    public void onEventWithContextAndAttributes(Context context, String category, String event, String label) {
        StandIn.log("Um", "onEventWithContextAndAttributes", context, category, event, label);
    }

    @Override
    public void onSessionSet(String key, String value) {
        StandIn.log("Um", "onSessionSet", key, value);
    }

    @Override
    public void onSessionStart(Context context) {
        StandIn.log("Um", "onSessionStart", context);
    }

    @Override
    public void onSessionPause(Context context) {
        StandIn.log("Um", "onSessionPause", context);
    }

    @Override
    public void onSessionEnd(Context context) {
        StandIn.log("Um", "onSessionEnd", context);
    }

    @Override
    public void startLevel(String level) {
        StandIn.log("Um", "startLevel", level);
    }

    @Override
    public void finishLevel(String level) {
        StandIn.log("Um", "finishLevel", level);
    }

    @Override
    public void failLevel(String level) {
        StandIn.log("Um", "failLevel", level);
    }

    @Override
    public void buy(String item, int number, float price) {
        StandIn.log("Um", "buy", item, number, price);
    }

    @Override
    public void use(String item, int number, float price) {
        StandIn.log("Um", "use", item, number, price);
    }

    @Override
    public void bonus(float coin, int source) {
        StandIn.log("Um", "bonus", coin, source);
    }

    @Override
    public void bonus(String item, int number, float price, int source) {
        StandIn.log("Um", "bonus", item, number, price, source);
    }

    @Override
    public void onProfileSignIn(String userId) {
        StandIn.log("Um", "onProfileSignIn", userId);
    }

    @Override
    public void setPlayerLevel(int level) {
        StandIn.log("Um", "setPlayerLevel", level);
    }
}
