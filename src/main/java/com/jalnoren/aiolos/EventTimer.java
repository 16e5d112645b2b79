/*
 * Times events that have a start and an end, in seconds, and subtracts the time the app spends in
 * the background. Running events live in a map keyed by event id. A start call puts a record, and
 * endEvent turns it into an EventEntry for EventManager and removes it. EventManager's onStop and
 * onResume call startBackground and endBackground, which add each background stretch to every
 * running event. init must run before any start call, since the map is created there.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件计时器
 *
 * @class: EventTimer
 */
class EventTimer {

    private Context context;
    //后台开始时间
    private long backgroundStartTime;
    //后台结束时间
    private long backgroundEndTime;
    //是否在后台
    private boolean inBackground;

    private Map<String, EventRecord> activeEvents;

    private EventTimer() {
        //private constructor
    }

    /**
     * 取得实例
     *
     * @return
     */
    public static synchronized EventTimer getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * 初始化
     *
     * @param context
     */
    public void init(Context context) {
        // Each call creates a new map, so events started before a repeated init can no longer be
        // ended.
        this.context = context;

        // key为eventid
        activeEvents = new HashMap<>();
    }

    /**
     * 结束后台计时
     */
    public void endBackground() {
        // Returns unless startBackground actually opened a stretch, so a resume without a
        // preceding stop changes nothing.
        if (!inBackground) {
            return;
        }

        backgroundEndTime = TimeUtil.currentTimeSeconds();
        accumulateDuration();
        inBackground = false;
    }

    /**
     * 开始后台计时
     */
    public void startBackground() {
        backgroundStartTime = 0;

        // A background stretch opens only when ForegroundCounter reports inactive; otherwise
        // backgroundStartTime stays 0 and a following endBackground adds no time.
        if (!ForegroundCounter.isActive(context)) {
            backgroundStartTime = TimeUtil.currentTimeSeconds();

            inBackground = true;
        }
    }

    /**
     * 把后台时长累加到所有进行中的事件上
     */
    private void accumulateDuration() {
        // A start time of 0 means no background stretch was opened, so nothing is added.
        if (backgroundStartTime <= 0) {
            return;
        }

        //后台期间的时长
        long duration = backgroundEndTime - backgroundStartTime;
        if (activeEvents == null || activeEvents.size() <= 0) {
            return;
        }

        // Example: a background stretch from 100 to 160 has duration 60. An event started at 50
        // gains min(60, 110) = 60, and one started at 130 gains min(60, 30) = 30.
        for (Map.Entry<String, EventRecord> temp : activeEvents.entrySet()) {
            EventRecord eventRecord = temp.getValue();
            //设置事件的累加时长，只算事件开始之后的部分。
            eventRecord.setAccumulated(eventRecord.getAccumulated()
                    + Math.min(duration, backgroundEndTime - eventRecord.getStartTime()));
        }
    }

    /**
     * 事件开始
     *
     * @param eventId
     */
    public void startEvent(String eventId) {
        // Starting an id that is already running replaces its record, resetting its start time and
        // its accumulated background time. Before init, activeEvents is null and the put throws
        // NullPointerException.
        long startTime = TimeUtil.currentTimeSeconds();

        EventRecord eventRecord = new EventRecord();
        eventRecord.setEventId(eventId);
        eventRecord.setStartTime(startTime);
        activeEvents.put(eventId, eventRecord);
    }

    /**
     * 带参数的事件开始
     *
     * @param eventId
     * @param params
     * @param label
     */
    public void startEventWithParams(String eventId, String params, String label) {
        // params and label arrive as EventManager's label and value. endEvent writes them back
        // into the entry's label and value fields in that order, so they round-trip unchanged.
        long startTime = TimeUtil.currentTimeSeconds();

        EventRecord eventRecord = new EventRecord();
        eventRecord.setEventId(eventId);
        eventRecord.setStartTime(startTime);
        eventRecord.setParams(params);
        eventRecord.setLabel(label);

        activeEvents.put(eventId, eventRecord);
    }

    /**
     * 事件结束
     *
     * @param eventId
     */
    public void endEvent(String eventId) {
        // Ending an id that is not running, or ending before init, is ignored.
        if (activeEvents == null || activeEvents.size() <= 0) {
            return;
        }

        EventRecord eventRecord = activeEvents.get(eventId);
        if (eventRecord == null) {
            return;
        }

        // Background time is subtracted, e.g. started at 50, ended at 200, with 60 accumulated:
        // duration 90.
        long duration = TimeUtil.currentTimeSeconds() - eventRecord.getStartTime() - eventRecord.getAccumulated();
        eventRecord.setDuration(duration);

        //加入事件
        EventEntry eventEntry = new EventEntry();
        eventEntry.setEventId(eventRecord.getEventId());
        eventEntry.setSessionId(AppInfo.sessionId);
        // The type is "10" from Aiolos.EventCode.CODE_10, and the entry's time is the start time,
        // not the end time.
        eventEntry.setEventType(Aiolos.EventCode.CODE_10 + "");
        eventEntry.setEventTime("" + eventRecord.getStartTime());
        eventEntry.setDuration("" + eventRecord.getDuration());
        if (Aiolos.getInstance().isLogEnabled()) {
            Log.e("com.example.stats", "【example-aiolos】endEvent:[eventid:" + eventId + "][duration: + " + eventRecord.getDuration() + " +]");
        }

        eventEntry.setLabel(eventRecord.getParams());
        eventEntry.setValue(eventRecord.getLabel());
        eventEntry.setVersionName(AppInfo.versionName);
        EventManager.getInstance().addEvent(eventEntry);

        // 清除内存中的数据
        activeEvents.remove(eventId);
    }

    public void onPause() {
    }

    public void onExit() {
    }

    private static class InstanceHolder {
        private static final EventTimer INSTANCE = new EventTimer();
    }

    /**
     * Holds per-event timing state: the start time and accumulated background time are in whole
     * seconds, and endEvent fills in the duration.
     */
    class EventRecord {
        private String eventId;
        private long startTime;
        private long duration;
        private long accumulated;
        private String params;
        private String label;

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public long getAccumulated() {
            return accumulated;
        }

        public void setAccumulated(long accumulated) {
            this.accumulated = accumulated;
        }

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

}
