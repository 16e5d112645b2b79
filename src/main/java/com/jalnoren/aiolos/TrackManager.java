/*
 * Collects track records in memory and moves them to the cache file track.cache as one JSON line
 * each when saveAndClear or flush runs. reportAll uploads in two steps. It first joins the file's
 * lines into a payload, then gzips and Base64-encodes it and POSTs it. The file is emptied only
 * when the server answers status "1". It then sends a one-time activation record until a success
 * is saved under postedKey. The add and save methods are synchronized on this instance, so records
 * is never changed by two of them at once.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 追踪逻辑管理类
 */
class TrackManager {
    /** 单例实例 */
    private static class SingletonHolder {
        private final static TrackManager instance = new TrackManager();
    }

    /** App的Context */
    private Context appContext;
    /** App的Key */
    private String appKey ;
    /** 追踪事件记录 */
    private ArrayList<TrackRecord> records = new ArrayList<TrackRecord>();
    /** 最后一次追踪事件发生的时间 */
    private long lastTrackTime;
    /**
     * Holds the time of the latest add call, and its only use is to set lastTrackTime.
     */
    private long currentTime;
    /** 追踪数据文件名 */
    private String cacheFileName = "track.cache";
    /** 追踪数据文件 */
    private File cacheFile;
    /** 渠道ID */
    private String channel;
    /** 首次启动时间键 */
    private String firstStartupKey = "tracklogic_firststartup";
    /** 已激活键 */
    private String postedKey = "tracklogic_postActed";

    private TrackManager() {

    }

    public static synchronized TrackManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The cache file is created once, under the app's files directory. If init never ran,
     * cacheFile stays null, reads return "" and nothing is written.
     */
    public void init(Context c, String appKey, String channel) {
        appContext = c;
        this.appKey = appKey;
        this.channel = channel;

        try {
            ensureCacheFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存并清空追踪事件
     */
    public synchronized void saveAndClear() {
        // If appendToFile throws, clearRecords is skipped, so the records stay in memory for the
        // next save.
        try {
            // 将内存中的追踪事件数据写入文件
            appendToFile();
            // 清空内存中的数据
            clearRecords();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存并清空追踪事件
     */
    public synchronized void flush() {
        // Does the same as saveAndClear, under the same lock.
        try {
            // 将内存中的追踪事件数据写入文件
            appendToFile();
            // 清空内存中的数据
            clearRecords();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onResume and onStop do nothing here.
     */
    public void onResume() {

    }

    public void onStop() {

    }

    /**
     * 发送本地追踪数据和激活数据
     */
    public void reportAll() throws IOException, JSONException, PackageManager.NameNotFoundException {
        // 发送播放日志
        uploadTrackData();
        // 发送激活数据
        reportActivation();

    }

    /**
     * 添加追踪事件记录对象(播放日志)
     *
     * @param trackArg1
     *            追踪第一个参数
     * @param trackArg2
     *            追踪第二个参数
     */
    public synchronized void addRecord(String trackArg1, String trackArg2,
                                       String aims) {
        // 最后一次追踪事件发生的时间
        currentTime = TimeUtil.currentTimeSeconds();
        // The start time below comes from a second clock read, so it can be one second later than
        // lastTrackTime if a second boundary falls between the two reads.
        lastTrackTime = currentTime;

        try {
            // 追踪开始时间
            String stc = "" + TimeUtil.currentTimeSeconds();
            // 新追踪记录入内存
            TrackRecord record = new TrackRecord();
            record.setTrackArg1(trackArg1);
            record.setTrackArg2(trackArg2);
            record.setStartTime(stc);
            record.setAppVersion(AppInfo.versionName);
            // No action ID is set here. JSONObject.put with a null value adds no key, so this
            // record's line has no "aic" field.
            record.setAims(aims);
            records.add(record);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void addRecordWithParams(String trackArg1,
                                                 String trackArg2, Map<String, String> aims) {
        // 最后一次追踪事件发生的时间
        currentTime = TimeUtil.currentTimeSeconds();
        lastTrackTime = currentTime;

        try {
            // 追踪开始时间
            String stc = "" + TimeUtil.currentTimeSeconds();
            // 新追踪记录入内存
            TrackRecord record = new TrackRecord();
            record.setTrackArg1(trackArg1);
            record.setTrackArg2(trackArg2);
            record.setStartTime(stc);
            record.setAppVersion(AppInfo.versionName);
            // A "tcs" entry becomes the custom data, and every other entry overwrites both aims
            // and actionId. For example, {"tcs":"x","m":"7"} gives tcs x, aim m and aic 7. With
            // several entries other than tcs, only the last one in HashMap iteration order
            // survives.
            if (aims != null && aims.size() > 0) {
                for (Map.Entry<String, String> entry : aims.entrySet()) {
                    if ("tcs".equals(entry.getKey())) {
                        record.setTrackCustomData(entry.getValue());
                    } else {
                        record.setAims(entry.getKey());
                        record.setActionId(entry.getValue());
                    }
                }
            }

            records.add(record);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 内存中记录的追踪数据写入本地文件
     */
    private void appendToFile() throws JSONException, IOException {
        // 读取文件
        readCacheFile();
        String data = "";
        // 如果内存中存在追踪事件数据
        if (records != null && records.size() > 0) {
            // Each record becomes one JSON object followed by CRLF. A "tcs" field is added only
            // when the custom data is non-empty.
            for (TrackRecord record : records) {
                JSONObject jsObj = new JSONObject();
                jsObj.put("tr1", record.getTrackArg1());
                jsObj.put("tr2", record.getTrackArg2());
                jsObj.put("stc", record.getStartTime());
                jsObj.put("aim", record.getAims());
                jsObj.put("aic", record.getActionId());
                String customData = record.getTrackCustomData();
                if(customData!=null && !"".equals(customData)){
                    jsObj.put("tcs", customData);
                }
                jsObj.put("spv", record.getAppVersion());
                String str = jsObj.toString() + "\r\n";
                data += str;

            }
            // 写入文件
            if (cacheFile != null) {
                // The writer is opened in append mode, so earlier lines that have not been
                // uploaded are kept.
                FileWriter out = new FileWriter(cacheFile, true);
                out.write(data);
                out.flush();
                out.close();

            }
            readCacheFile();
        }
    }

    /**
     * 清空内存中的追踪事件记录
     */
    private void clearRecords() {
        // 清空内存中的数据
        if (records != null && records.size() > 0) {
            records.clear();
        }
    }

    /**
     * 读取本地追踪文件，每行后接一个逗号
     *
     */
    private String readCacheFile() throws IOException {
        String cacheData = "";
        if (cacheFile != null) {
            StringBuilder tmp = new StringBuilder();
            // readLine drops the CRLF, and each line gets a trailing comma. For example, two lines
            // {A} and {B} give "{A},{B},", and an empty file gives "".
            BufferedReader reader = new BufferedReader(new FileReader(
                    cacheFile));
            String linetxt;
            while ((linetxt = reader.readLine()) != null) {
                tmp.append(linetxt);
                tmp.append(",");
            }
            reader.close();
            cacheData = tmp.toString();
        }
        return cacheData;
    }

    /**
     * 清空本地追踪信息文件
     *
     */
    private void clearCacheFile() {
        if (cacheFile != null) {
            try {
                // Opening the writer without append truncates the file to zero length.
                FileWriter out = new FileWriter(cacheFile);
                out.write("");
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 将本地记录的数据，构建成服务器能接收的结构
     *
     * @param s 本地记录的数据
     * @return 为空时原样返回
     */
    private String buildPayload(String s) throws PackageManager.NameNotFoundException {
        if (s != null && !"".equals(s)) {
            // This cuts off the trailing comma that readCacheFile adds, so "{A},{B}," becomes
            // "{A},{B}" and sits inside the data array.
            s = s.substring(0, s.lastIndexOf(","));

            String did = AppInfo.adId;
            String prm = "{\"data\":[" + s + "],";
            prm += "\"spa\":\"" + appContext.getPackageName() + "\",";
            // The version comes from PackageManager, and a NameNotFoundException reaches the
            // caller.
            prm += "\"spv\":\"" + appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName
                    + "\",";
            prm += "\"aky\":\"" + appKey + "\",";
            prm += "\"did\":\"" + did + "\",";
            prm += "\"ach\":\"" + channel + "\",";
            prm += "\"sve\":\"4.4\",";
            prm += "\"dvt\":\"" + AppInfo.adMode + "\",";
            // Type "1" marks a track-log payload, while the activation report uses type "2".
            prm += "\"type\":\"1\"";
            prm += "}";

            return prm;

        } else {
            // Returns null or "" unchanged, and uploadTrackData then stops before sending.
            return s;
        }
    }

    /**
     * 确保缓存文件存在
     *
     */
    private void ensureCacheFile() throws IOException {
        // The file is set up only once. An existing file is kept, so lines that were never
        // uploaded carry over to the next launch.
        if (cacheFile == null) {
            File appDir = appContext.getFilesDir();
            cacheFile = new File(appDir, cacheFileName);

            if (!cacheFile.exists()) {
                cacheFile.createNewFile();
            }
        }
    }

    /**
     * 保存首次启动的时间
     */
    public void saveFirstStartup() {
        // The time is stored in seconds, and reportActivation sends it as dac.
        AiolosPrefs.putLong(appContext, firstStartupKey, TimeUtil.currentTimeSeconds());
    }

    /**
     * 上传本地文件中的追踪数据
     */
    private void uploadTrackData() throws IOException, PackageManager.NameNotFoundException {
        String data = readCacheFile();
        data = buildPayload(data);
        if(Aiolos.getInstance().isLogEnabled()) {
            Log.e("com.jalnoren.aiolos", "【kidsapp-aiolos】tracking data:" + data);
        }

        if (data == null || "".equals(data)) {
            return;
        }

        Map<String, String> maps = new HashMap<String, String>();
        // The payload is gzipped and Base64-encoded, then sent as the single form field "data".
        maps.put("data", GzipUtil.compressToBase64(data));
        String url = AppInfo.backendUrl(AppInfo.cipherKeyA, "PtRYi3sp7TOR69UrKEIicA==");
        url += "/index.php/Api/Log/revice";
        RequestManager.getInstance().sendPost(appContext, url, maps,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsObj = new JSONObject(response);
                            if ("1".equals(jsObj.getString("status"))) {
                                // On success the whole file is emptied. On any other status or a
                                // network error it is kept, so the next reportAll sends all of its
                                // lines again.
                                clearCacheFile();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
    }

    /**
     * Reads the same flag that reportActivation sets, through the context passed in.
     */
    public boolean isActivated(Context c) {

        return AiolosPrefs.getBoolean(c, postedKey, false);
    }

    private void reportActivation() throws PackageManager.NameNotFoundException, JSONException {
        // The activation is sent on every reportAll until a status "1" response sets this flag.
        if (!AiolosPrefs.getBoolean(appContext, postedKey, false)) {

            // 主包名
            String aim = appContext.getPackageName();
            // 主程序版本
            String versionName = appContext.getPackageManager().getPackageInfo(aim, 0).versionName;

            // 第一次启动的时间
            long timestamp = AiolosPrefs.getLong(appContext, firstStartupKey, 0);
            // This is 0 when saveFirstStartup never ran, because getLong returns that default.
            String dac = timestamp + "";

            JSONObject jsObj = new JSONObject();
            jsObj.put("aim", aim);
            jsObj.put("aiv", versionName);
            jsObj.put("dac", dac);
            jsObj.put("did", AppInfo.adId);
            jsObj.put("sve", "4.4");
            jsObj.put("dvt", AppInfo.adMode);
            jsObj.put("type", "2");

            String data = jsObj.toString();
            if(Aiolos.getInstance().isLogEnabled()) {
                Log.e("com.jalnoren.aiolos", "【kidsapp-aiolos】acting data：" + data);
            }

            if (data == null || "".equals(data)) {
                if(Aiolos.getInstance().isLogEnabled()) {
                    Log.e("com.jalnoren.aiolos", "【kidsapp-aiolos】acting data is empty!");
                }
                return;
            }

            data = GzipUtil.compressToBase64(data);

            Map<String, String> maps = new HashMap<String, String>();
            maps.put("data", data);
            String url = AppInfo.backendUrl(AppInfo.cipherKeyA, "PtRYi3sp7TOR69UrKEIicA==");
            url += "/index.php/Api/Log/revice";
            RequestManager.getInstance().sendPost(appContext, url, maps,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject jsObj = new JSONObject(response);
                                // 如果返回成功
                                if ("1".equals(jsObj.getString("status"))) {
                                    // The flag is set only on success, so a failed or ignored
                                    // response means the activation is sent again next time.
                                    AiolosPrefs.putBoolean(appContext,
                                            postedKey, true);
                                    if(Aiolos.getInstance().isLogEnabled()) {
                                        Log.e("com.jalnoren.aiolos", "【kidsapp-aiolos】激活数据发送成功！！！");
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            
                        }
                    });

        }
    }
}
