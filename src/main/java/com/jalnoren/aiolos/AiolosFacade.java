/*
 * Routes every public SDK call to the singleton managers and fixes the order in which they run.
 * init hands the same context, app key and channel to each manager in a fixed sequence. The
 * lifecycle methods move tracking data from memory to the cache file on pause or exit, and try to
 * upload it on resume. The upload on resume happens only when the network is up and both the area
 * and the ad ID are known. If either is missing, one retry is posted through trackHandler one
 * second later. The event and track methods are synchronized on this instance and write a log line
 * only when logging is enabled.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Map;

/**
 * SDK对外统一调用接口
 */
class AiolosFacade {

    /** 单例实例 */
    private static class SingletonHolder {
        private final static AiolosFacade instance = new AiolosFacade();
    }

    /**
     * Runs the one-second retry that checkAndTrack posts. It is built with no Looper, so it binds
     * to the Looper of the thread that first calls getInstance(). That thread must have a Looper,
     * since Handler's no-argument constructor throws otherwise, and the retry runs on that thread.
     */
    private static class TrackHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The retry checks only the ad ID, not the area that checkAndTrack also waits for. It
            // posts no further message, so each checkAndTrack leads to at most one delayed
            // attempt.
            try {
                // 检查广告ID是否设置成功
                if (AdIdManager.getInstance().hasAdId()) {
                    // 发送基础信息数据
                    SessionTracker.getInstance().uploadLogs();
                    // 处理追踪数据
                    TrackManager.getInstance().reportAll();
                }
            } catch (Exception e) {
                // Exceptions from the upload path, such as an IOException from reportAll, are
                // printed and dropped.
                e.printStackTrace();
            }
        }
    }

    /**
     * Stays null until init runs, and checkAndTrack and sendFirstStartup read it, so init must
     * come before onResume.
     */
    private Context appContext;

    private String appKey;

    private String channel;

    private final TrackHandler trackHandler = new TrackHandler();

    private AiolosFacade() {

    }

    /**
     * The holder class loads on the first call, which creates the single instance and, with it,
     * trackHandler.
     */
    public static synchronized AiolosFacade getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * SDK初始化
     *
     * @param context
     * @param appKey
     *            App的Key
     * @param channel
     *            渠道ID
     */
    public void init(Context context, String appKey, String channel) {
        // 初始化application context、App的Key和渠道ID
        this.appContext = context;
        this.appKey = appKey;
        this.channel = channel;

        // The managers are set up in this order inside one try block. If one throws, every step
        // after it is skipped and the exception is only printed.
        try {
            // 初始化应用相关信息
            AppInfo.initAppInfo(appContext);

            // 初始化广告ID逻辑
            AdIdManager.getInstance().init(appContext, appKey, channel);

            // 初始化区域逻辑
            AreaLogic.getInstance().init(appContext, appKey, channel);

            // 初始化事件管理
            EventManager.getInstance().init(appContext, appKey, channel);

            // 初始化设备信息收集
            DeviceInfoCollector.getInstance().init(appContext, appKey, channel);

            // 初始化Client信息提供
            ClientInfoProvider.getInstance().init(appContext, appKey, channel);

            // 初始化追踪逻辑
            TrackManager.getInstance().init(appContext, appKey, channel);

            // 初始化模块管理
            ModuleManager.getInstance().init(appContext, appKey, channel);

            // 初始化会话追踪
            SessionTracker.getInstance().init(appContext, appKey, channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * sendFirstStartup runs before checkAndTrack, so on the first launch the startup time is
     * stored before reportAll's activation report reads it. If the order were swapped, that report
     * would find no stored time and send 0.
     */
    public void onResume() {
        // 事件管理的onResume
        EventManager.getInstance().onResume();

        // 追踪逻辑的onResume
        TrackManager.getInstance().onResume();

        // 模块管理的onFrontView
        ModuleManager.getInstance().onFrontView();

        // 开启会话追踪
        SessionTracker.getInstance().startSession();

        // 记录第一次启动
        sendFirstStartup();

        //发送基础数据
        checkAndTrack();
    }

    /**
     * saveAndClear runs first, moving track records that are held only in memory into the cache
     * file before the other modules react.
     */
    public void onPause() {
        //追踪逻辑的saveAndClear
        TrackManager.getInstance().saveAndClear();

        //事件管理的onPause
        EventManager.getInstance().onPause();

        //模块管理的onBackground
        ModuleManager.getInstance().onBackground();

        //会话追踪的onPause
        SessionTracker.getInstance().onPause();
    }

    /**
     * cancelRequests runs last, after every manager has been told about the stop.
     */
    public void onStop() {
        //事件管理的onStop
        EventManager.getInstance().onStop();

        //追踪逻辑的onStop
        TrackManager.getInstance().onStop();

        //模块管理的onStop
        ModuleManager.getInstance().onStop();

        //会话追踪的onExit
        SessionTracker.getInstance().onExit();

        //停止消息队列发送
        cancelRequests();
    }

    /**
     * TrackManager.flush writes records to the file before cancelRequests cancels queued requests,
     * so records outlive the cancelled uploads.
     */
    public void onExit() {
        //事件管理的onExit
        EventManager.getInstance().onExit();

        //追踪逻辑的flush
        TrackManager.getInstance().flush();

        //会话追踪的onExit
        SessionTracker.getInstance().onExit();

        //停止消息队列发送
        cancelRequests();
    }

    /**
     * Does nothing here; the session starts in onResume.
     */
    public void onStart() {

    }

    /**
     * @param key 自定义key
     */
    public void onPageStart(final String key) {
        // The caller's key identifies the module, and onPageEnd passes its own key to stopModule.
        ModuleManager.getInstance().startModule(key);

    }

    /**
     * @param key 自定义key
     */
    public void onPageEnd(final String key) {
        ModuleManager.getInstance().stopModule(key);
    }

    /**
     * 设置客户自定义key
     *
     * @param key   自定义key
     * @param value 自定义value
     */
    public void setCustomKeyValue(final String key, final String value) {
        // The value is stored before logging. When logging is on, the full key and value are
        // written at error level.
        ModuleManager.getInstance().putParam(key,value);

        if(Aiolos.getInstance().isLogEnabled()) {
            Log.e("com.example.kidsapp", "【kidsapp-aiolos】setCS:[key:" + key
                    + ", value:" + value + "]");
        }
    }

    /**
     * 取消请求队列
     */
    private void cancelRequests() {
        RequestManager.getInstance().cancelRequests();
    }

    /**
     * 设置当前时长监听器
     *
     * @param l 时长监听器
     */
    public void setDurationListener(DurationListener l) {
        // The listener is handed directly to SessionTracker.
        SessionTracker.getInstance().setListener(l);
    }

    /**
     * 发送基础信息
     */
    private void checkAndTrack() {
        try {
            // When the network is down, nothing is sent and no retry is posted; the next onResume
            // tries again.
            if (NetworkUtil.isNetworkAvailable(appContext)) {
                // 检查定位是否设置成功
                boolean areaSet = AreaLogic.getInstance().isAreaSet();

                // 检查广告ID是否设置成功
                boolean hasAdId = AdIdManager.getInstance().hasAdId();

                // 如果定位设置成功&广告ID设置成功，则发送基础信息和追踪信息
                if (areaSet && hasAdId) {
                    // 发送基础信息数据
                    SessionTracker.getInstance().uploadLogs();

                    // reportAll can throw IOException, JSONException or NameNotFoundException,
                    // which the catch below prints.
                    TrackManager.getInstance().reportAll();
                } else {
                    // 1秒钟后再次检查
                    trackHandler.sendMessageDelayed(new Message(), 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录第一次启动
     */
    private void sendFirstStartup() {
        // The flag reads true when it was never stored, so a fresh install counts as the first
        // launch. It is cleared only after the forced upload and the startup time are set up, and
        // the commit is synchronous, so later onResume calls see false.
        boolean firstStartup = AiolosPrefs.getBoolean(appContext, "firststartup", true);
        // 如果是第一次启动
        if (firstStartup) {
            // 强制发送心跳
            SessionTracker.getInstance().setForceUpload();
            // 记录第一次启动
            TrackManager.getInstance().saveFirstStartup();
            // 不再是第一次启动
            AiolosPrefs.putBoolean(appContext, "firststartup", false);
        }
    }

    /**
     * 记录Event事件
     * 
     * @param eventId
     *            事件id
     */
    public synchronized void recordEvent(String eventId) {

        // Because the method is synchronized on the facade, event calls from several threads reach
        // EventManager one at a time.
        EventManager.getInstance().recordEvent(eventId);

        if(Aiolos.getInstance().isLogEnabled()) {
            Log.e("com.example.kidsapp", "【kidsapp-aiolos】recordEvent:[eventid:"
                    + eventId + "]");
        }
    }

    /**
     * 记录Event事件
     * 
     * @param eventId
     *            事件id
     * @param param1
     *            事件的自定义参数1
     * @param param2
     *            事件的自定义参数2
     */
    public synchronized void recordEventWithArgs(String eventId, String param1,
                                                 String param2) {

        EventManager.getInstance().recordEventWithParams(eventId, param1, param2);

        if(Aiolos.getInstance().isLogEnabled()) {
            Log.e("com.example.kidsapp", "【kidsapp-aiolos】recordEvent:[eventid:"
                    + eventId + ",arg1:" + param1 + ",arg2:" + param2 + "]");
        }
    }

    /**
     * Event事件开始(日志起止事件)
     * 
     * @param eventId
     *            事件id
     */
    public synchronized void startEvent(String eventId) {
        EventManager.getInstance().startEvent(eventId);
        if(Aiolos.getInstance().isLogEnabled()) {
            Log.e("com.example.kidsapp", "【kidsapp-aiolos】startEvent:[eventid:"
                    + eventId + "]");
        }
    }

    /**
     * 开启事件
     * 
     * @param eventId
     *            事件id
     * @param param1
     *            事件的自定义参数1
     * @param param2
     *            事件的自定义参数2
     */
    public synchronized void startEventWithArgs(String eventId, String param1,
                                                String param2) {
        EventManager.getInstance().startEventWithParams(eventId, param1, param2);

        if(Aiolos.getInstance().isLogEnabled()) {
            Log.e("com.example.kidsapp", "【kidsapp-aiolos】startEvent:[eventid:"
                    + eventId + ",arg1:" + param1 + ",arg2:" + param2 + "]");
        }
    }

    /**
     * 结束事件
     *
     * @param eventId
     *            事件id
     */
    public synchronized void endEvent(String eventId) {

        // Unlike the other event methods, this one writes no log line.
        EventManager.getInstance().endEvent(eventId);

    }

    /**
     * 开始追踪
     * 
     * @param trackArg1
     *            追踪参数 P1
     * @param trackArg2
     *            追踪参数 P2
     * @param stringValue
     *            追踪参数 P3
     */
    public synchronized void startTrack(String trackArg1, String trackArg2,
                                        String stringValue) {

        // stringValue becomes the record's aims. The record stays in memory until onPause or
        // onExit writes it to the cache file.
        TrackManager.getInstance().addRecord(trackArg1, trackArg2, stringValue);

        if(Aiolos.getInstance().isLogEnabled()) {
            Log.e("com.example.kidsapp", "【kidsapp-aiolos】"
                    + "startTrack:[trackArg1:"
                    + trackArg1 + ",trackArg2:" + trackArg2 + ",aims:"
                    + stringValue + "]");
        }
    }

    /**
     * 开始追踪
     * @param trackArg1
     *            追踪参数 P1
     * @param trackArg2
     *            追踪参数 P2
     * @param aims
     *            追踪参数 P3
     */
    public synchronized void startTrackWithMap(String trackArg1,
                                               String trackArg2, Map<String, String> aims) {

        // addRecordWithParams gives the "tcs" key its own meaning and treats every other entry as
        // an aims and action pair.
        TrackManager.getInstance()
                .addRecordWithParams(trackArg1, trackArg2, aims);

        if(Aiolos.getInstance().isLogEnabled()) {
            // For example, the map {"a":"1"} logs "aims:(key:a,value:1)", and a null or empty map
            // logs just "aims:".
            StringBuffer sb = new StringBuffer();
            sb.append("aims:");
            if (aims != null && aims.size() > 0) {
                for (Map.Entry<String, String> entry : aims.entrySet()) {
                    sb.append("(key:" + entry.getKey() + ",value:"
                            + entry.getValue() + ")");

                }
            }
            Log.e("com.example.kidsapp", "【kidsapp-aiolos】"
                    + "startTrack:[trackArg1:"
                    + trackArg1 + ",trackArg2:" + trackArg2 + "," + sb.toString() + "]");
        }

    }

}
