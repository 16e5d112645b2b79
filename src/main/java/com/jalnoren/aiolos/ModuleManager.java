/*
 * Singleton that times the parent module. startModule or onFrontView opens a pending ParentBean
 * stamped with the current time in seconds. stopModule or onBackground closes it, computes the
 * duration, passes it the persistent parameters gathered by putParam, and has it append a record
 * to the cache file. init must run first, because it creates the module map and resolves the cache
 * file; before that, most calls do nothing. getCacheData wraps the stored lines for upload, and
 * clearCache empties the file.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*****************************************
 * Function：（时长上报管理类）
 ******************************************/
public class ModuleManager {

    /**
     * The holder class creates the single instance lazily, when the holder is first loaded.
     */
    private static class InstanceHolder {
        private final static ModuleManager INSTANCE = new ModuleManager();
    }

    private ModuleManager() {

    }

    public static synchronized ModuleManager getInstance() {
        return ModuleManager.InstanceHolder.INSTANCE;
    }

    /**
     * Set by init through loadCacheFile; stays null if that call throws.
     */
    private File cacheFile;
    // 模块集合
    private HashMap<String, ModuleCache> modules;
    // parent待修改缓存信息
    private HashMap<String, String> pendingParams;
    // 那个模块最后停止及界面
    private String lastModule;
    // 缓存文件名称
    private String cacheFileName = "module_parent.cache";
    private Context context;
    private String appKey;
    private String channel;

    public void init(Context context, String appKey, String channel) {
        this.context = context;
        this.appKey = appKey;
        this.channel = channel;
        // Replaces any existing map, so calling init again drops modules that are still being
        // timed.
        modules = new HashMap<>();
        try {
            loadCacheFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCacheFile() {
        cacheFile = FileUtil.getFile(context, cacheFileName);
    }

    /**
     * 前台显示
     */
    public void onFrontView() {
        // Reopens only a module that onBackground closed. lastModule is then cleared, so a second
        // call does nothing.
        if (lastModule != null && modules != null) {
            switch (lastModule) {
                case "parent":
                    if (Aiolos.getInstance().isLogEnabled()) {
                        Log.e("com.ralbetec.jalnoren", "【jalnoren-aiolos】ModuleLogic " + lastModule + " onFrontView");
                    }
                    ParentBean parentBean = new ParentBean();
                    parentBean.setStartTime(TimeUtil.currentTimeSeconds());
                    parentBean.setPending(true);
                    modules.put(lastModule, parentBean);
                    lastModule = null;
                    break;
            }
        }
    }

    /**
     * 程序进入后台或退出
     */
    public void onBackground() {
        // Closes modules only when ForegroundCounter reports the app inactive; otherwise timing
        // continues.
        if (!ForegroundCounter.isActive(context)) {
            long endTime = TimeUtil.currentTimeSeconds();
            if (modules != null && modules.size() > 0) {
                Iterator it = modules.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    ModuleCache value = (ModuleCache) entry.getValue();
                    // Every pending module gets the same end time; for example, start 100 and end
                    // 160 give a duration of 60 seconds. The entry is removed through the
                    // iterator, and its key is remembered so onFrontView can reopen it.
                    if (value.isPending()) {
                        value.putParams(pendingParams);
                        value.setEndTime(endTime);
                        value.setPending(false);
                        value.setDuration(value.getEndTime() - value.getStartTime());
                        if (Aiolos.getInstance().isLogEnabled()) {
                            Log.e("com.ralbetec.jalnoren", "【jalnoren-aiolos】ModuleLogic " + key + " onBackground");
                        }
                        value.writeCache(context, cacheFile);
                        it.remove();
                        lastModule = key;
                    }
                }
            }
        }
    }

    /**
     * 修改参数
     *
     * @param key
     * @param value
     */
    public void putParam(String key, String value) {
        // Offers the key to every open module. Keys a module marks persistent are also kept in
        // pendingParams, which outlive the module and are merged into each module closed later.
        // With no open module, the value is dropped.
        if (modules != null && modules.size() > 0) {
            Iterator it = modules.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String moduleName = (String) entry.getKey();
                ModuleCache moduleCache = (ModuleCache) entry.getValue();
                if (moduleCache != null && moduleCache.acceptsKey(key)) {
                    moduleCache.putParam(key, value);
                    if (moduleCache.isPersistentKey(key)) {
                        if (pendingParams == null) {
                            pendingParams = new HashMap<>();
                        }
                        pendingParams.put(key, value);
                    }
                }
            }
        }
    }

    /**
     * 开始记录时长
     */
    public void startModule(String moduleName) {
        // Only the name parent is handled. Starting it again replaces the open record and its
        // start time.
        if (modules != null && "parent".equals(moduleName)) {
            ParentBean parentBean = new ParentBean();
            parentBean.setStartTime(TimeUtil.currentTimeSeconds());
            parentBean.setPending(true);
            modules.put(moduleName, parentBean);
        }
    }

    /**
     * 结束记录时长
     */
    public void stopModule(String moduleName) {
        long endTime = TimeUtil.currentTimeSeconds();
        if (modules != null && modules.size() > 0) {
            Iterator it = modules.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                ModuleCache value = (ModuleCache) entry.getValue();
                // The check is on the argument, not on the entry key, so stopping parent closes
                // and writes every open module, while any other name closes none.
                if ("parent".equals(moduleName)) {
                    value.putParams(pendingParams);
                    value.setEndTime(endTime);
                    value.setPending(false);
                    value.setDuration(value.getEndTime() - value.getStartTime());
                    value.writeCache(context, cacheFile);
                    it.remove();
                }
            }
        }
    }

    /**
     * 获取缓存数据
     *
     * @return
     */
    public HashMap<String, JSONObject> getCacheData() {
        // Returns an empty map when the file has no valid lines. Otherwise all lines go, as
        // strings, into a data array under the key parent.
        try {
            HashMap<String, JSONObject> map = new HashMap<>();
            ArrayList<String> list = FileUtil.readValidLines(cacheFile);
            if (list != null && list.size() > 0) {
                JSONObject jo = new JSONObject();
                JSONArray ja = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    ja.put(list.get(i));
                }
                jo.put("data", ja);
                map.put("parent", jo);
            }
            return map;
        } catch (JSONException e) {
            // Rethrows the checked JSONException unchanged without declaring it.
            throw sneakyThrow(e);
        }
    }

    /**
     * 清空缓存文件
     */
    public void clearCache() {
        FileUtil.clearFile(cacheFile);
    }

    public void onStop() {

    }

    // 不声明受检异常，原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
