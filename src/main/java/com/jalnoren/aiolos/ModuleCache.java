/*
 * Base for one tracked module's timing record: start and end times, a duration, a pending flag and
 * a lazily created parameter map. Subclasses decide which keys they accept and which keys persist,
 * and write the finished record to a cache file. The manager fills params through putParam and
 * putParams before it calls writeCache.
 */
package com.jalnoren.aiolos;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/*****************************************
 * Function：（时长上报）
 ******************************************/
abstract class ModuleCache {

    protected long startTime;
    protected long endTime;
    protected long duration;

    /**
     * Created on the first put and null until then, so readers must handle null.
     */
    protected HashMap<String, String> params;

    /**
     * True while the module is being timed; the manager clears it when it sets the end time.
     */
    protected boolean pending;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * 加入参数
     *
     * @param key
     * @param value
     */
    protected void putParam(String key, String value) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
    }

    /**
     * 替换参数
     *
     * @param params
     */
    protected void putParams(HashMap<String, String> params) {
        // Copies only the keys that isPersistentKey accepts and ignores the rest. A null or empty
        // argument leaves existing entries untouched, though it still creates the map.
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (isPersistentKey(key)) {
                    this.params.put(key, value);
                }
            }
        }
    }

    /**
     * 是否接受处理该参数
     *
     * @param key
     * @return
     */
    protected abstract boolean acceptsKey(String key);

    /**
     * 参数是否有效
     *
     * @param key
     * @return
     */
    protected abstract boolean isPersistentKey(String key);

    /**
     * 清除参数
     */
    protected void clearParams() {
        // Empties the map but keeps the instance, so later puts reuse it.
        if (params != null) {
            params.clear();
        }
    }

    /**
     * 保存缓存
     */
    public abstract void writeCache(Context context, File moduleCacheFile);

}
