/*
 * Public entry point of a statistics SDK, created lazily as a single instance through
 * InstanceHolder. init stores the context, a trimmed app key and a trimmed channel, then hands
 * them to AiolosFacade if the gates pass. Lifecycle and event calls reach AiolosFacade only when
 * two gates pass on that call: the channel must not start with a blocked prefix, and the app key
 * must be non-empty. Most event calls also drop blocked event ids. Because the gates are evaluated
 * on every call, prefixes or blocked events set after init still affect later calls.
 */
package com.jalnoren.aiolos;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.Map;

/**
 * 统计SDK入口类
 *
 * @class: Aiolos
 */
public class Aiolos {

    /**
     * 渠道标识
     */
    private String channel;

    /**
     * Set only by init, so it is null until then and every gated call made before init returns
     * early.
     */
    private String appKey;

    /**
     * 日志开关
     */
    private boolean logEnabled;

    /**
     * 运行上下文
     */
    private Context context;

    /**
     * 渠道以这些前缀开头时不统计
     */
    private String[] blockedPrefixes;

    /**
     * 除此数组内的事件，其他事件均统计
     */
    private String[] blockedEvents;

    private String[] allowedEvents;

    private File file;

    private Aiolos() {

    }

    /**
     * 取得实例
     *
     * @return
     */
    public static synchronized Aiolos getInstance() {
        // The holder class is loaded on first access, so the single instance is created once, on
        // first use.
        return InstanceHolder.INSTANCE;
    }


    /**
     * 指定不统计的渠道前缀
     */
    public void setBlockedPrefixes(String[] prefixes) {
        blockedPrefixes = prefixes;
    }

    /**
     * 屏蔽部分事件，传的事件不统计
     */
    public void setBlockedEvents(String[] events) {
        this.blockedEvents = events;
    }

    /**
     * 清除屏蔽事件
     */
    public void clearBlockedEvents() {
        this.blockedEvents = null;
    }

    /**
     * 设置许可事件
     */
    public void setAllowedEvents(String[] events) {
        this.allowedEvents = events;
    }

    /**
     * 清除许可事件
     */
    public void clearAllowedEvents() {
        this.allowedEvents = null;
    }

    /**
     * setAdMode and setTestMode write static AppInfo fields directly, with neither the channel
     * gate nor the key gate.
     */
    public void setAdMode(String name) {
        AppInfo.adMode = name;
    }

    public void setTestMode(boolean flag) {
        AppInfo.allowAdTracking = flag;
    }

    /**
     * 初始化统计SDK
     *
     * @param context    运行上下文
     * @param appKey     应用标识
     * @param appChannel 渠道标识
     */
    public void init(Application context, String appKey, String appChannel) {
        this.context = context;
        this.appKey = appKey;
        this.channel = appChannel;

        // Only non-null values are trimmed. A null channel passes the prefix check below, because
        // isChannelAllowed skips a null channel.
        if (this.appKey != null) {
            this.appKey = this.appKey.trim();
        }
        if (this.channel != null) {
            this.channel = this.channel.trim();
        }
        // A blocked channel returns before AiolosFacade is initialised, although the key and
        // channel are already stored.
        if (!isChannelAllowed()) {
            return;
        }

        // A null key, or one blank after trimming, makes every tracking call a no-op; only
        // resume() reports it.
        if (this.appKey == null || "".equals(this.appKey)) {
            return;
        }

        // The facade receives the trimmed key but the channel argument as passed, without
        // trimming.
        AiolosFacade.getInstance().init(this.context, this.appKey, appChannel);
    }

    public void start() {
        // Both gates are read at call time, so prefixes and key must be the same at start and at
        // the matching stop for the counter to stay balanced.
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        // start() increments ForegroundCounter and stop() decrements it, with the same checks,
        // so the two calls must be paired.
        ForegroundCounter.increment();
        AiolosFacade.getInstance().onStart();
    }

    public void resume() {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            Log.e("com.jalnoren.aiolos", "【aiolos】appkey 不能为空！！！");
            // The toast uses the context stored by init, so resume() needs init to have run first.
            Toast.makeText(this.context, "appkey 不能为空！！！", Toast.LENGTH_LONG).show();
            return;
        }
        AiolosFacade.getInstance().onResume();
    }

    public void pause() {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        AiolosFacade.getInstance().onPause();
    }

    public void stop() {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        ForegroundCounter.decrement();
        AiolosFacade.getInstance().onStop();
    }

    /**
     * flush is routed to AiolosFacade.onExit under the same two gates.
     */
    public void flush() {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        AiolosFacade.getInstance().onExit();
    }

    /**
     * The ctx argument is not read; the value comes from the static AppInfo.adId.
     */
    public String getAdId(Context ctx) {
        return AppInfo.adId;
    }

    /**
     * 返回服务器时间
     */
    public long getServerTime() {
        return TimeUtil.currentTimeSeconds();
    }

    /**
     * 设置相关监听
     *
     * @param listener
     */
    public void setDurationListener(DurationListener listener) {
        // setDurationListener and setUserInfo are forwarded without either gate, even before init
        // or with a blocked channel.
        AiolosFacade.getInstance().setDurationListener(listener);
    }

    /**
     * 设置额外的参数
     */
    public void setUserInfo(String key, String value) {
        AiolosFacade.getInstance().setCustomKeyValue(key, value);
    }

    public boolean canReport(Context ctx) {
        // Answered by TrackManager, independent of the channel and key gates.
        return TrackManager.getInstance().isActivated(ctx);
    }

    /**
     * Event methods are synchronized on the single instance, so concurrent calls reach the facade
     * one at a time.
     */
    public synchronized void onEvent(String eventId) {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        if (!isEventNotBlocked(eventId)) {
            return;
        }
        AiolosFacade.getInstance().recordEvent(eventId);
    }

    public synchronized void onEventWithLabel(String eventId, String label) {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        if (!isEventNotBlocked(eventId)) {
            return;
        }
        // The single-label form sends "" as params and passes the label as the value argument.
        AiolosFacade.getInstance().recordEventWithArgs(eventId, "", label);
    }


    public synchronized void onEventWithLabelAndValue(String eventId, String params, String eventValue) {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        if (!isEventNotBlocked(eventId)) {
            return;
        }
        AiolosFacade.getInstance().recordEventWithArgs(eventId, params, eventValue);
    }


    /**
     * endEvent applies the same blocked-event check, so blocking an id after it starts keeps the
     * matching end from reaching the facade.
     */
    public synchronized void endEvent(String eventId) {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        if (!isEventNotBlocked(eventId)) {
            return;
        }
        AiolosFacade.getInstance().endEvent(eventId);
    }


    public synchronized void startEventWithLabel(String eventId, String label) {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        if (!isEventNotBlocked(eventId)) {
            return;
        }
        AiolosFacade.getInstance().startEventWithArgs(eventId, "", label);
    }

    public synchronized void startEventWithParams(String eventId, String params, String eventValue) {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        if (!isEventNotBlocked(eventId)) {
            return;
        }
        AiolosFacade.getInstance().startEventWithArgs(eventId, params, eventValue);
    }

    public synchronized void startEvent(String eventId) {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        if (!isEventNotBlocked(eventId)) {
            return;
        }
        AiolosFacade.getInstance().startEvent(eventId);
    }

    /**
     * Both startTrack calls skip the blocked-event check that the event calls apply.
     */
    public synchronized void startTrack(String eventId, String params) {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        AiolosFacade.getInstance().startTrack(eventId, "", params);
    }


    public synchronized void startTrack(String eventId, String params, String eventValue) {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        AiolosFacade.getInstance().startTrack(eventId, params, eventValue);
    }

    /**
     * 空的或没有元素的eventValues不统计
     */
    public synchronized void onEventWithLabelAndMap(String eventId, String params, Map<String, String> eventValues) {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        if (eventValues == null || eventValues.size() <= 0) {
            return;
        }
        // Like startTrack, the map variants skip the blocked-event check, and both forward to
        // startTrackWithMap.
        AiolosFacade.getInstance().startTrackWithMap(eventId, params, eventValues);
    }


    /**
     * 空的或没有元素的eventValues不统计
     */
    public synchronized void onEventWithMap(String eventId, Map<String, String> eventValues) {
        if (!isChannelAllowed()) {
            return;
        }
        if (appKey == null || "".equals(appKey)) {
            return;
        }
        if (eventValues == null || eventValues.size() <= 0) {
            return;
        }
        AiolosFacade.getInstance().startTrackWithMap(eventId, "", eventValues);
    }

    /**
     * Page calls bypass both gates and reach the facade even before init or with a blocked
     * channel.
     */
    public void onPageStart(String pageId) {
        AiolosFacade.getInstance().onPageStart(pageId);
    }

    public void onPageEnd(String pageId) {
        AiolosFacade.getInstance().onPageEnd(pageId);
    }

    /**
     * Read by EventManager and EventTimer to decide whether to log cache writes and event ends.
     */
    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    /**
     * A channel is blocked when it starts with any non-null prefix after trimming; for example,
     * prefixes {" test"} block channel "test_01" but not "beta". With no prefixes, a null channel
     * or only null entries, the result is true.
     */
    private boolean isChannelAllowed() {
        boolean allowed = true;
        if (blockedPrefixes != null && blockedPrefixes.length > 0) {
            for (String prefix : blockedPrefixes) {
                if (prefix == null || channel == null) {
                    continue;
                }
                if (channel.startsWith(prefix.trim())) {
                    allowed = false;
                    break;
                }
            }
        }
        return allowed;
    }

    /**
     * Does an exact, case-sensitive match against each non-null entry. A null eventId is never
     * blocked, and a null or empty list blocks nothing.
     */
    private boolean isEventNotBlocked(String eventId) {
        boolean allowed = true;
        if (blockedEvents != null && blockedEvents.length > 0) {
            for (String eve : blockedEvents) {
                if (eve == null || eventId == null) {
                    continue;
                }
                if (eventId.equals(eve)) {
                    allowed = false;
                    break;
                }
            }
        }
        return allowed;
    }

    private boolean isEventAllowed(String eventId) {
        boolean allowed = true;
        if (allowedEvents != null && allowedEvents.length > 0) {
            for (String eve : allowedEvents) {
                if (eve == null || eventId == null) {
                    continue;
                }
                if (eventId.equals(eve)) {
                    allowed = false;
                    break;
                }
            }
        }
        return allowed;
    }

    /**
     * CODE_10 is the event type EventTimer.endEvent writes for timed events, while EventManager's
     * instant events use "0".
     */
    public interface EventCode {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_12 = 12;

    }

    public interface NetworkType {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
    }

    public interface SlotIds {
        String SLOT_2 = "2";
        String SLOT_3 = "3";
    }

    public interface TabIds {
        String TAB_1 = "1";
        String TAB_2 = "2";
        String TAB_3 = "3";
    }

    public interface LevelIds {
        String LEVEL_0 = "0";
        String LEVEL_10 = "10";
    }

    public interface StartType {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
    }

    public interface ParentKeys {
        String PARENT_KEY = "parent";
    }

    public interface ConfigKeys {
        String KEY_BSX = "bsx";
        String KEY_NST = "nst";
        String KEY_NET = "net";
        String KEY_PAY = "pay";
        String KEY_CLS = "cls";
        String KEY_PAP = "pap";
        String KEY_PAT = "pat";
        String KEY_TCS = "tcs";
        String KEY_POW = "pow";
        String KEY_UCT = "uct";
        String KEY_PHO = "pho";
        String KEY_UCO = "uco";
        String KEY_RET = "ret";
        String KEY_SEX = "sex";
        String KEY_EUT = "eut";
        String KEY_BYM = "bym";
        String KEY_ERT = "ert";
        String KEY_BNA = "bna";
    }

    private static class InstanceHolder {
        private static final Aiolos INSTANCE = new Aiolos();
    }
}
