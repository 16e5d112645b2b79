/*
 * Buffers statistics events in memory and stores them as JSON lines in the cache file
 * "event.cache". init must run first: it creates the pending list, resolves the cache file and
 * initialises EventTimer, and until then addEvent drops events. Instant events are built here,
 * while timed events go through EventTimer, which hands finished entries back through addEvent.
 * onStop opens EventTimer's background stretch and then writes pending events, onResume closes the
 * stretch, and onExit also writes.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 事件管理器
 *
 * @class: EventManager
 */
class EventManager {

    private Context context;
    //请求标识
    private String appKey;
    private String channel;
    //待发送事件列表
    private CopyOnWriteArrayList<EventEntry> pendingEvents;
    //统计事件的缓存文件名
    private String cacheFileName = "event.cache";
    //统计事件的缓存文件
    private File cacheFile;

    private EventManager() {
        //private constructor
    }

    /**
     * 取得实例
     *
     * @return
     */
    public static synchronized EventManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 初始化
     *
     * @param context   运行上下文
     * @param appKey    请求标识
     * @param appChannel 渠道标识
     */
    public void init(Context context, String appKey, String appChannel) {
        this.context = context;
        this.appKey = appKey;
        this.channel = appChannel;

        // initCache keeps an existing pending list, so a second init keeps buffered events, but
        // EventTimer.init replaces its map of running timed events.
        initCache();
        EventTimer.getInstance().init(context);
    }

    public void onResume() {
        EventTimer.getInstance().endBackground();
    }

    public void onPause() {
        EventTimer.getInstance().onPause();
    }

    /**
     * 开始后台计时，并把内存中的事件写入缓存文件
     */
    public void onStop() {
        // The background stretch is opened before the write, and the write runs even when
        // EventTimer finds the app still active.
        EventTimer.getInstance().startBackground();

        writeEventsSafely();
    }

    /**
     * 把内存中的事件写入缓存文件
     */
    public void onExit() {
        EventTimer.getInstance().onExit();
        writeEventsSafely();
    }

    /**
     * 埋点事件触发事件
     *
     * @param eventId 事件Id
     */
    public void recordEvent(String eventId) {
        // Instant events carry type "0", duration "0" and the current time in seconds as a string,
        // with the session id and version name read from AppInfo at call time.
        EventEntry eventEntry = new EventEntry();
        eventEntry.setEventId(eventId);
        eventEntry.setSessionId(AppInfo.sessionId);
        eventEntry.setEventType("0");
        eventEntry.setEventTime("" + TimeUtil.currentTimeSeconds());
        eventEntry.setDuration("0");
        eventEntry.setVersionName(AppInfo.versionName);
        addEvent(eventEntry);
    }

    /**
     * 带参数的埋点事件触发事件
     *
     * @param eventId
     * @param label
     * @param value
     */
    public void recordEventWithParams(String eventId, String label, String value) {
        EventEntry eventEntry = new EventEntry();
        eventEntry.setEventId(eventId);
        eventEntry.setSessionId(AppInfo.sessionId);
        eventEntry.setEventType("0");
        eventEntry.setEventTime("" + TimeUtil.currentTimeSeconds());
        eventEntry.setDuration("0");
        // label and value are stored as given; a null one is left out of the cached line, because
        // JSONObject.put with a null value removes the key.
        eventEntry.setLabel(label);
        eventEntry.setValue(value);
        eventEntry.setVersionName(AppInfo.versionName);
        addEvent(eventEntry);
    }

    /**
     * 单一页面滞留的事件开始
     *
     * @param eventId
     */
    public void startEvent(String eventId) {
        EventTimer.getInstance().startEvent(eventId);
    }

    /**
     * 带参数的页面滞留事件开始
     *
     * @param eventId
     * @param label
     * @param value
     */
    public void startEventWithParams(String eventId, String label, String value) {
        EventTimer.getInstance().startEventWithParams(eventId, label, value);
    }

    /**
     * 页面滞留的事件结束
     *
     * @param eventId
     */
    public void endEvent(String eventId) {
        EventTimer.getInstance().endEvent(eventId);
    }

    /**
     * 获取缓存中的事件
     *
     * @return
     */
    public List<String> getCachedEvents() {
        return this.readCachedEvents();
    }

    /**
     * 添加事件条
     *
     * @param event
     */
    public void addEvent(EventEntry event) {
        // Events are silently dropped when null is passed or before init, while pendingEvents is
        // still null.
        if (event == null || pendingEvents == null) {
            return;
        }

        pendingEvents.add(event);
    }

    /**
     * 清除事件缓存
     */
    public void clearEvents() {
        clearCache();
    }

    /**
     * 把内存事件写入缓存文件
     */
    public void writeEventsToCache() {
        try {
            if (pendingEvents != null && pendingEvents.size() > 0) {
                //把事件体中的事件写到本地缓存去
                EventEntry event;

                // The copy-on-write iterator walks a snapshot, so events added during the loop are
                // not visited in this pass.
                Iterator<EventEntry> iterator = pendingEvents.iterator();
                List<EventEntry> written = new ArrayList<EventEntry>();

                while (iterator.hasNext()) {
                    event = iterator.next();

                    // The keys map as follows: eid is the event id, eud the session id, etp the
                    // type, eva the time, eex the duration, ea1 the label, ea2 the value and ave
                    // the version name.
                    JSONObject json = new JSONObject();
                    json.put("eid", event.getEventId());
                    json.put("eud", event.getSessionId());
                    json.put("etp", event.getEventType());
                    json.put("eva", event.getEventTime());
                    json.put("eex", event.getDuration());
                    json.put("ea1", event.getLabel());
                    json.put("ea2", event.getValue());
                    json.put("ave", event.getVersionName());
                    String data = json.toString();
                    FileUtil.appendLine(cacheFile, data, true);
                    written.add(event);
                }

                // Reached only after every line is written; if a write throws, the pending events
                // stay in memory for the next write. Events added meanwhile stay for the next write.
                pendingEvents.removeAll(written);
                if (Aiolos.getInstance().isLogEnabled()) {
                    Log.e("com.example.stats", "【example-aiolos】EventLogic writeDataEventToCache success!");
                }

            }
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown unchanged. writeEventsSafely
            // catches the Exception subtypes, so only Errors escape to the lifecycle callers.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 从缓存中读取数据
     *
     * @return
     */
    public List<String> readCachedEvents() {
        // Delegates entirely to FileUtil on cacheFile, which is null until init has run.
        return FileUtil.readValidLines(cacheFile);
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        FileUtil.clearFile(cacheFile);
    }

    /**
     * 把内存中的事件写入到缓存文件
     */
    private void writeEventsSafely() {
        try {
            writeEventsToCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化缓存
     */
    private void initCache() {
        if (pendingEvents == null) {
            pendingEvents = new CopyOnWriteArrayList<EventEntry>();
        }
        //缓存文件
        cacheFile = FileUtil.getFile(context, cacheFileName);
    }

    // 原样抛出异常，不需要声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is and no
        // throws clause is required.
        throw (T) throwable;
    }

    private static class InstanceHolder {
        private static final EventManager INSTANCE = new EventManager();
    }
}
