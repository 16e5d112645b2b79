/*
 * Forwards analytics calls for events, pages, sessions, user properties, levels and in-game
 * purchases to the plugin stored under the "Um" key. Unlike the other proxies it does not extend
 * ProxyBase and calls ConfigPlugins.INSTANCE.getPlugin directly, which is what lookupService does.
 * Each method fetches the plugin anew and returns without effect when it is absent, so events sent
 * before registration are dropped rather than queued.
 */
package com.jalnoren.f.bridge;

import android.content.Context;

import com.jalnoren.plugins.api.UmengApi;
import com.jalnoren.utils.ConfigPlugins;

import java.util.Map;

/**
 * 友盟统计插件桥接代理
 * 封装友盟统计相关的静态方法，提供逻辑层统一的访问入口
 * 涵盖事件统计、页面统计、用户属性设置等功能
 */
public class UmengProxy {

    /**
     * Every method reads this key, so the plugin must be registered as "Um" and not under a longer
     * name.
     */
    private static final String UMENG_KEY = "Um";

    /**
     * 初始化友盟统计
     */
    public static void init() {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // Without the plugin, init is skipped; later calls then also find no plugin and do
        // nothing.
        umeng.init();
    }

    /**
     * 记录事件
     */
    public static void onEvent(String eventId) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // The event ID is passed through unchanged; no empty or null check happens here.
        umeng.onEvent(eventId);
    }

    /**
     * 记录带标签的事件
     */
    public static void onEventWithLabel(String eventId, String label) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // The label is forwarded as a second string alongside the event ID.
        umeng.onEventWithLabel(eventId, label);
    }

    /**
     * 记录带属性的事件
     */
    public static void onEventWithAttributes(String eventId, String key, String value) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // A single key and value become the event's attribute; use onEventWithMap for several.
        umeng.onEventWithAttributes(eventId, key, value);
    }

    /**
     * 记录带Map参数的事件
     */
    public static void onEventWithMap(String eventId, Map<String, String> map) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // The map is handed to the plugin as given, not copied here.
        umeng.onEventWithMap(eventId, map);
    }

    /**
     * 记录带数值的事件
     */
    public static void onEventWithValue(String eventId, String key, int value) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // The int value travels with its key; no range check is applied.
        umeng.onEventWithValue(eventId, key, value);
    }

    /**
     * 设置自定义用户属性
     */
    public static void setUserProperty(String propertyName, String propertyValue) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        umeng.setUserProperty(propertyName, propertyValue);
    }

    /**
     * 页面开始
     */
    public static void onPageStart(String pageName) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // onPageStart and onPageEnd are separate lookups, so pairing the same page name across
        // them is up to the caller.
        umeng.onPageStart(pageName);
    }

    /**
     * 页面结束
     */
    public static void onPageEnd(String pageName) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        umeng.onPageEnd(pageName);
    }

    /**
     * 页面Resume
     */
    public static void onResume(Context context, String pageName) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // The Context is passed straight to the plugin; this class keeps no reference to it.
        umeng.onResume(context, pageName);
    }

    /**
     * 带Context的事件
     */
    public static void onEventWithContext(Context context, String eventId, String label) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        umeng.onEventWithContext(context, eventId, label);
    }

    /**
     * 带Context的Map事件
     */
    public static void onEventWithMapAndContext(Context context, String eventId, Map<String, String> map) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // Context, event ID and map are forwarded in that order.
        umeng.onEventWithMapAndContext(context, eventId, map);
    }

    /**
     * 带Context的Map事件带数值
     */
    public static void onEventWithMapAndValue(Context context, String eventId, Map<String, String> map, int value) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // The value sits after the map, matching the plugin method's parameter order.
        umeng.onEventWithMapAndValue(context, eventId, map, value);
    }

    /**
     * 事件开始计时
     */
    public static void onEventBegin(String eventId) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // onEventBegin and onEventEnd are independent calls; nothing here checks that an end
        // follows a begin for the same ID.
        umeng.onEventBegin(eventId);
    }

    /**
     * 事件结束
     */
    public static void onEventEnd(String eventId) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        umeng.onEventEnd(eventId);
    }

    /**
     * 设置用户身份
     */
    public static void setUserIdentity(String id, String type, String name) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // id, type and name are forwarded in this order.
        umeng.setUserIdentity(id, type, name);
    }

    /**
     * 带Context的事件记录
     */
    public static void onEventWithContextAndAttributes(Context context, String category, String event, String label) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // category, event and label go through after the Context, in the order received.
        umeng.onEventWithContextAndAttributes(context, category, event, label);
    }

    /**
     * 设置会话属性
     */
    public static void onSessionSet(String key, String value) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // Each key and value pair is forwarded on its own call.
        umeng.onSessionSet(key, value);
    }

    /**
     * 会话开始
     */
    public static void onSessionStart(Context context) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // Session start, pause and end each take a Context and look up the plugin independently,
        // so this class holds no session state.
        umeng.onSessionStart(context);
    }

    /**
     * 会话暂停
     */
    public static void onSessionPause(Context context) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        umeng.onSessionPause(context);
    }

    /**
     * 会话结束
     */
    public static void onSessionEnd(Context context) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        umeng.onSessionEnd(context);
    }

    /**
     * 开始关卡
     */
    public static void startLevel(String level) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // startLevel, finishLevel and failLevel all take just the level string; matching a start
        // to its finish or failure is left to the plugin.
        umeng.startLevel(level);
    }

    /**
     * 完成关卡
     */
    public static void finishLevel(String level) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        umeng.finishLevel(level);
    }

    /**
     * 关卡失败
     */
    public static void failLevel(String level) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        umeng.failLevel(level);
    }

    /**
     * 购买道具
     */
    public static void buy(String item, int number, float price) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // buy and use take identical parameters and differ only in which plugin method they
        // reach.
        umeng.buy(item, number, price);
    }

    /**
     * 使用道具
     */
    public static void use(String item, int number, float price) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        umeng.use(item, number, price);
    }

    /**
     * 奖励金币
     */
    public static void bonus(float coin, int source) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // coin and source are forwarded without any range check.
        umeng.bonus(coin, source);
    }

    /**
     * 奖励道具
     */
    public static void bonus(String item, int number, float price, int source) {
        // This overload rewards an item instead of coins; Java picks it by the String first
        // argument.
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        umeng.bonus(item, number, price, source);
    }

    /**
     * 玩家登录
     */
    public static void onProfileSignIn(String userId) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // The user ID is passed unchanged; this class offers no matching sign-out method.
        umeng.onProfileSignIn(userId);
    }

    /**
     * 设置玩家等级
     */
    public static void setPlayerLevel(int level) {
        UmengApi umeng = ConfigPlugins.INSTANCE.getPlugin(UMENG_KEY);
        if (umeng == null) return;
        // level is forwarded as given. Zero or negative values are not rejected here.
        umeng.setPlayerLevel(level);
    }
}
