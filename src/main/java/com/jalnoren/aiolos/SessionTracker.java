/*
 * Tracks app-use sessions, turns their durations into session events and periodically uploads
 * cached events. startSession opens a new session, with a fresh UUID in AppInfo.sessionId, on the
 * first start or after more than 30 idle seconds since the last background pause. It then reports
 * the duration total persisted in preferences to the DurationListener. onPause and onExit add the
 * time since sessionStartTime to that total and queue a type "10" event through EventManager.
 * uploadLogs, throttled by a persisted send time, packs the cached events with client and device
 * info into gzipped Base64 JSON and posts it, and a status of "1" clears the caches.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class SessionTracker {

    private Context              context;
    private String               appKey;
    private String               channel;
    /**
     * Start of the stretch not yet counted; onExit advances it, and startSession resets it after a
     * pause.
     */
    private long                 sessionStartTime;
    private long                 currentTime;
    /**
     * Time the app last went to the background. It is 0 when a pause found another screen still
     * active, so startSession then skips the idle check.
     */
    private long                 pauseTime;
    /**
     * Start time of the current session. 0 means there is none, which makes the next startSession
     * open a new one.
     */
    private long                 sessionTimestamp;
    private String               sessionId     = "0";
    /**
     * Once set, the upload interval drops from 60 to 30 for the rest of the process.
     */
    private boolean              forceUpload;
    private String               sendTimeKey   = "eventlogic_sendtime";
    /**
     * Durations summed across pauses and exits and persisted, so they survive restarts; they are
     * reported and then zeroed at the next new session.
     */
    private String               lastUseDurationKey = "aiolos_last_use_duration";

    /**
     * One record per counted stretch: startSession creates it when absent, and onPause or onExit
     * consumes it and sets it to null.
     */
    private SessionRecord        sessionRecord;
    private DurationListener     sessionListener;
    private Map<String, ModuleListener> listeners = new HashMap<>();
    /**
     * True only after a startSession that opened a session, and listener notifications fire only
     * then; so stop callbacks follow a pause only when the latest start opened a session.
     */
    private boolean              newSession;
    /**
     * Time between the last pause and this start, compared against the 30-second limit.
     */
    private long                 idleInterval;
    // onExit last counted with the app in the background
    private boolean              countedInBackground;

    private SessionTracker() {
    }

    public static synchronized SessionTracker getInstance() {
        return InstanceHolder.instance;
    }

    public void init(Context ctx, String appKey, String channel) {
        context = ctx;
        this.appKey = appKey;
        this.channel = channel;
    }

    public void startSession() {
        // Cleared on every start, so the listener notifications depend on this call alone.
        newSession = false;
        currentTime = TimeUtil.currentTimeSeconds();
        // Example: paused at 1000 and started at 1020 gives idle 20, which keeps the session;
        // started at 1040 gives idle 40, which clears it so a new id is made below.
        if (pauseTime != 0) {
            sessionStartTime = currentTime;
            idleInterval = sessionStartTime - pauseTime;
            if (idleInterval > 30) {
                sessionTimestamp = 0;
                sessionId = "0";
            }
        }

        // Also true on the very first start, since sessionTimestamp begins at 0.
        if (sessionTimestamp == 0) {
            sessionTimestamp = TimeUtil.currentTimeSeconds();
            sessionId = "" + UUID.randomUUID();
            AppInfo.sessionId = sessionId;
            newSession = true;

            if (Aiolos.getInstance().isLogEnabled()) {
                Log.e("com.example.kidstudio", "【kidstudio-aiolos】新一轮的使用会话，sessionid:" + sessionId);
                Log.e("com.example.kidstudio", "【kidstudio-aiolos】新的启动");
            }

            Aiolos.getInstance().onEvent("app-83453d9998a24a0f821b456ecb907b78");

            try {
                // Flushes queued events, including the one just added, to the cache; a failure is
                // printed and the start goes on.
                EventManager.getInstance().writeEventsToCache();
            } catch (Exception e) {
                e.printStackTrace();
            }

            notifyListenersStart();

            // Total from earlier pauses, e.g. 120 plus 45 is reported as 165. It is zeroed even
            // when no listener is set, so that total is not reported later.
            long lastDuration = AiolosPrefs.getLong(context,lastUseDurationKey,0L);
            if (lastDuration > 0 && sessionListener != null) {
                sessionListener.onDurationReported(lastDuration);
            }
            if (lastDuration > 0) {
                AiolosPrefs.putLong(context, lastUseDurationKey, 0L);
            }

        }
        // Covers the first start, where pauseTime is 0 and the block above did not set it.
        if (sessionStartTime == 0) {
            sessionStartTime = currentTime;
        }
        // A record left from a stretch that was not counted is kept; otherwise a fresh one waits
        // for the next pause or exit.
        if (sessionRecord == null) {
            sessionRecord = new SessionRecord();
        }
    }

    private void notifyListenersStart() {
        if (newSession && listeners != null && listeners.size() > 0) {
            Iterator<Map.Entry<String, ModuleListener>> iterator = listeners.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ModuleListener> entry = iterator.next();
                ModuleListener value = entry.getValue();
                value.onStart();
            }
        }
    }

    private void notifyListenersStop() {
        if (newSession && listeners != null && listeners.size() > 0) {
            Iterator<Map.Entry<String, ModuleListener>> iterator = listeners.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ModuleListener> entry = iterator.next();
                ModuleListener value = entry.getValue();
                value.onStop();
            }
        }
    }

    public void onPause() {
        // Reset first, so that if another activity is still in the foreground no pause is
        // recorded. The next startSession then treats it as a continuation and keeps
        // sessionStartTime.
        pauseTime = 0;
        if(!ForegroundCounter.isActive(context)){
            notifyListenersStop();
            pauseTime = TimeUtil.currentTimeSeconds();
            // Example: started at 1000 and backgrounded at 1090, so 90 is added to the persisted
            // total and sent as the event's duration.
            long currentSessionDuration = pauseTime - sessionStartTime;

            long total = AiolosPrefs.getLong(context,lastUseDurationKey,0L);
            total = total + currentSessionDuration;
            AiolosPrefs.putLong(context,lastUseDurationKey,total);

            if (sessionRecord != null) {
                sessionRecord.setSessionTime(sessionTimestamp);
                sessionRecord.setSessionId(sessionId);
                sessionRecord.setEventId("app-234e475b42244c488f7b7c6c6a16dc6c");
                sessionRecord.setDuration(currentSessionDuration);
                sessionRecord.setReady(true);
                // Must run before the record is set to null, because sendSessionEvent reads it;
                // the null then stops a second event for the same stretch.
                sendSessionEvent();
                sessionRecord = null;
            }
        }
    }

    /**
     * Same bookkeeping as onPause without the foreground check or the stop callbacks. It still
     * sets pauseTime, so the next startSession measures idle time from here. Each call counts the
     * time since the last count; after a count that left the app in the background, nothing more
     * is counted until a new start.
     */
    public void onExit() {
        if (sessionRecord == null && countedInBackground) {
            return;
        }
        countedInBackground = !ForegroundCounter.isActive(context);
        pauseTime = TimeUtil.currentTimeSeconds();
        long currentSessionDuration = pauseTime - sessionStartTime;
        // Moving the start forward makes a later onPause or onExit count only the time after this
        // call; exits at 1050 and 1080 after a start at 1000 add 50, then 30.
        sessionStartTime = pauseTime;

        long total = AiolosPrefs.getLong(context,lastUseDurationKey,0L);
        total = total + currentSessionDuration;
        AiolosPrefs.putLong(context, lastUseDurationKey, total);

        if (sessionRecord != null) {
            sessionRecord.setSessionTime(sessionTimestamp);
            sessionRecord.setSessionId(sessionId);
            sessionRecord.setEventId("app-234e475b42244c488f7b7c6c6a16dc6c");
            sessionRecord.setDuration(currentSessionDuration);
            sessionRecord.setReady(true);
            sendSessionEvent();
            sessionRecord = null;
        }
    }

    public void onDestroy() {
    }

    /**
     * Replaces any earlier listener, which then receives the accumulated duration at the next new
     * session.
     */
    public void setListener(DurationListener listener) {
        sessionListener = listener;
    }

    public void setForceUpload() {
        this.forceUpload = true;
    }

    /**
     * Snapshot of one counted stretch. sendSessionEvent ignores it until ready is set, which
     * onPause and onExit do only after filling the other fields.
     */
    class SessionRecord {

        private String eventId;
        /**
         * Start time of the session, not of the stretch, so every stretch of one session carries
         * the same value.
         */
        private long   sessionTime;
        private long   duration;
        private String sessionId;
        private boolean ready;

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public long getSessionTime() {
            return sessionTime;
        }

        public void setSessionTime(long sessionTime) {
            this.sessionTime = sessionTime;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public boolean isReady() {
            return ready;
        }

        public void setReady(boolean ready) {
            this.ready = ready;
        }

    }

    private void sendSessionEvent() {
        if (sessionRecord != null && sessionRecord.isReady()) {
            EventEntry event = new EventEntry();
            event.setEventId(sessionRecord.getEventId());
            // The event time is the session start and the duration is the stretch length, both as
            // decimal strings.
            event.setEventTime("" + sessionRecord.getSessionTime());
            event.setSessionId(sessionRecord.getSessionId());
            event.setDuration("" + sessionRecord.getDuration());
            // Session events are written with type "10".
            event.setEventType("10");
            event.setVersionName(AppInfo.versionName);
            EventManager.getInstance().addEvent(event);
            try {
                // Failures here are only printed.
                EventManager.getInstance().writeEventsToCache();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上传数据
     */
    public void uploadLogs() {

        // Last send time persisted in preferences. It is 0 before any upload, so the first call
        // passes the interval check.
        long lastSendTime = AiolosPrefs.getLong(context, sendTimeKey, 0L);
        long currentTime = TimeUtil.currentTimeSeconds();
        long timeDiff = currentTime - lastSendTime;
        // 日志模式下忽略上传间隔
        if (Aiolos.getInstance().isLogEnabled()) {
            // Larger than either interval, so in log mode every call uploads.
            timeDiff = 3600001L;
        }
        // Example: last send at 1000 and now 1045 gives 45, which passes only when forceUpload is
        // set (45 > 30, but not > 60).
        int intervalTime = forceUpload ? 30 : 60;
        if (timeDiff > intervalTime) {
            final List<String> events = EventManager.getInstance().getCachedEvents();
            // With nothing cached no request is made, but the send time is still updated below, so
            // the next check waits a full interval.
            if (events != null && events.size() > 0) {
                ClientInfo clientInfo = ClientInfoProvider.getInstance().buildClientInfo();
                DeviceInfo devInfo = DeviceInfoCollector.getInstance().collectDeviceInfo();
                UploadPayload payload = new UploadPayload();
                payload.setClientInfo(clientInfo);
                payload.setDeviceInfo(devInfo);
                payload.setEvents(events);
                final String jsonData = encodeData(payload);
                Map<String, String> paramsMap = new HashMap<>();
                // The whole payload travels as one form field, "data", holding the gzipped Base64
                // JSON.
                paramsMap.put("data", jsonData);

                StringBuilder sb = new StringBuilder();
                sb.append(AppInfo.backendUrl(AppInfo.cipherKeyA, "PtCRj9kd9FRV80HiAEJedV=="));
                sb.append("/index.php/Api/Log/revice");
                String url = sb.toString();

                RequestManager.getInstance().sendPost(context,url, paramsMap, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }
                    public void handleResponse(String response) {
                        try {
                            if (Aiolos.getInstance().isLogEnabled()) {
                                Log.e("com.example.kidstudio", "【kidstudio-aiolos】eventlogic response:" + response);
                            }
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");
                            // Only status "1" clears the event and module caches; any other
                            // status, or a body that fails to parse, leaves them for the next
                            // upload.
                            if ("1".equals(status)) {
                                EventManager.getInstance().clearEvents();
                                ModuleManager.getInstance().clearCache();
                                if (Aiolos.getInstance().isLogEnabled()) {
                                    Log.e("com.example.kidstudio", "【kidstudio-aiolos】数据上传成功！！！");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures are only logged, and only in log mode; nothing is cleared, so
                        // the cached events stay for the next attempt.
                        if (Aiolos.getInstance().isLogEnabled()) {
                            Log.e("com.example.kidstudio", "【kidstudio-aiolos】数据上传失败！");
                            if (error != null) {
                                Log.e("com.example.kidstudio", "【kidstudio-aiolos】：onErrorResponse" + error.getMessage());
                            }
                        }
                    }
                });
            }
            // Recorded once the request is handed off, whatever its outcome, so the next upload
            // waits a full interval.
            AiolosPrefs.putLong(context,sendTimeKey, currentTime);
        }
    }

    /**
     * 对数据进行压缩
     */
    private String encodeData(UploadPayload payload) {
        // Objects stored as strings, "{...}", are sent unquoted as nested objects; in every other
        // string only "\/" becomes "/", and its other escapes stay.
        String json = buildJson(payload);
        // Matches each JSON string literal, keys included: a quote, then any run of non-quote,
        // non-backslash characters or backslash pairs, then a closing quote.
        Matcher strings = Pattern.compile("\"(?:[^\"\\\\]|\\\\.)*\"").matcher(json);
        StringBuffer sb = new StringBuffer();
        try {
            while (strings.find()) {
                String text = (String) new JSONTokener(strings.group()).nextValue();
                boolean nested = text.startsWith("{") && text.endsWith("}");
                // quoteReplacement keeps $ and \ literal; without it appendReplacement would read
                // them as group references and escapes.
                strings.appendReplacement(sb, Matcher.quoteReplacement(nested ? text : strings.group().replace("\\/", "/")));
            }
        } catch (JSONException e) {
            // A literal that JSONTokener cannot parse propagates unchecked.
            throw sneakyThrow(e);
        }
        // Copies whatever follows the last string literal.
        strings.appendTail(sb);
        json = sb.toString();
        if (Aiolos.getInstance().isLogEnabled()) {
            Log.e("com.jalnoren.aiolos", "【kidstudio-aiolos】json:" + json);
        }
        // Yields null if the compression fails.
        json = GzipUtil.compressToBase64(json);
        return json;
    }

    /**
     * 构建请求的json数据
     */
    private String buildJson(UploadPayload payload) {
        JSONObject jsonObj = null;
        try {
            ClientInfo info = payload.getClientInfo();
            DeviceInfo devInfo = payload.getDeviceInfo();
            List<String> list = payload.getEvents();
            JSONObject rootObj = new JSONObject();
            // JSONObject.put with a null value removes the key, so any null field here is left out
            // of the output.
            rootObj.put("aky", info.getAppKey());
            String adid = devInfo.getAdId();
            rootObj.put("did", adid);
            // Marks the random fallback id that AdIdManager generates.
            if(adid != null && adid.startsWith("bb-")){
                rootObj.put("bid", "1");
            }
            rootObj.put("dtp", devInfo.getDeviceType());
            rootObj.put("dbr", devInfo.getDeviceModel());
            rootObj.put("dla", devInfo.getLanguage());
            rootObj.put("dre", devInfo.getScreenSize());
            rootObj.put("dve", devInfo.getOsVersion());
            rootObj.put("dvt", devInfo.getAdMode());
            rootObj.put("apk", info.getPackageName());
            rootObj.put("ave", info.getAppVersion());
            rootObj.put("ach", info.getChannel());
            rootObj.put("ctr", AreaLogic.getInstance().getCountry());
            rootObj.put("pro", AreaLogic.getInstance().getProvince());
            rootObj.put("cty", AreaLogic.getInstance().getCity());
            rootObj.put("car", AreaLogic.getInstance().getCarrier());

            JSONArray eventArray = new JSONArray();
            if (list != null && list.size() > 0) {
                for (String str : list) {
                    // Each cached event must be a JSON object string; a malformed one aborts the
                    // whole build with an unchecked JSONException.
                    JSONObject jsonObjEvent = new JSONObject(str);
                    eventArray.put(jsonObjEvent);
                }
            }

            HashMap<String, JSONObject> cacheMap = ModuleManager.getInstance().getCacheData();
            if (cacheMap != null && cacheMap.size() > 0) {
                Iterator<Map.Entry<String, JSONObject>> iterator = cacheMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, JSONObject> entry = iterator.next();
                    String key = entry.getKey();
                    JSONObject value = entry.getValue();
                    // Module entries become top-level keys and overwrite any field above that has
                    // the same name.
                    rootObj.put(key, value);
                }
            }

            // Put last, so module data cannot replace the event array or the "sve" value.
            rootObj.put("data", eventArray);
            rootObj.put("sve", "4.4");

            jsonObj = rootObj;
        } catch (Exception e) {
            throw sneakyThrow(e);
        }

        return jsonObj.toString();
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static class InstanceHolder {
        private static final SessionTracker instance = new SessionTracker();
    }
}
