/*
 * Timing record for the parent module. When written, it turns its user parameters into a JSON line
 * and appends that line to the module cache file. It compares the current parameters with the last
 * user snapshot kept in preferences and records only the changed fields, plus start time, session
 * id, duration and the three persistent keys. It then promotes the merged snapshot to be the new
 * last user.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*****************************************
 * Function：（parent模块的时长缓存统计）
 ******************************************/
class ParentBean extends ModuleCache {

    private String lastUserKey = "module_parent_last_user";
    private String userKey = "module_parent_user";
    private String postUserKey = "module_parent_post_user";

    @Override
    public void writeCache(Context context, File moduleCacheFile) {
        // Order matters: saveUserData stages both the line and the snapshot, the line is appended,
        // and only then is the staged snapshot promoted, so the next diff compares against this
        // write. Any failure is printed and swallowed, and params are then left uncleared.
        try {
            // 缓存用户数据
            saveUserData(context);
            // 获取数据并写入
            String data = AiolosPrefs.getString(context, postUserKey, "");
            if (!"".equals(data)) {
                FileUtil.appendLine(moduleCacheFile, data, true);
            }
            // 更新最后的用户数据
            saveLastUser(context);
            // 清除参数
            clearParams();
            if (Aiolos.getInstance().isLogEnabled()) {
                Log.e("com.ralbetec.jalnoren", "【jalnoren-aiolos】ParentBean writeModuleCache success!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 缓存本次用户信息数据
     *
     * @param context
     */
    private void saveUserData(Context context) {
        try {
            // 当前的用户信息
            JSONObject cus = buildParamsJson();
            // 最后的用户信息
            String luStr = AiolosPrefs.getString(context, lastUserKey, "");
            JSONObject lu = null;
            if (!"".equals(luStr)) {
                lu = new JSONObject(luStr);
            }
            // 比较这2个对象哪里不同
            JSONObject diff = diffJson(lu, cus);
            // diffJson returns null when there are no current parameters or they equal the
            // snapshot. Otherwise it returns the changed fields, which can be none when only the
            // snapshot has extra keys.
            boolean isDiff = false;
            if (diff != null) {
                // The persistent keys are copied from the current parameters even when unchanged.
                // For example, last {uco:a, sex:m} and current {uco:a, sex:f} give sex:f plus
                // uco:a.
                diff.put("eva", getStartTime());
                diff.put("eud", AppInfo.sessionId);
                diff.put("eex", getDuration());
                if (cus != null && cus.has("uco")) {
                    diff.put("uco", cus.get("uco"));
                }
                if (cus != null && cus.has("uct")) {
                    diff.put("uct", cus.get("uct"));
                }
                if (cus != null && cus.has("ret")) {
                    diff.put("ret", cus.get("ret"));
                }
                isDiff = true;
            } else {
                // With nothing changed, the line still carries the timing, the session id and the
                // persistent keys.
                diff = new JSONObject();
                diff.put("eva", getStartTime());
                diff.put("eud", AppInfo.sessionId);
                diff.put("eex", getDuration());
                if (cus != null && cus.has("uco")) {
                    diff.put("uco", cus.get("uco"));
                }
                if (cus != null && cus.has("uct")) {
                    diff.put("uct", cus.get("uct"));
                }
                if (cus != null && cus.has("ret")) {
                    diff.put("ret", cus.get("ret"));
                }
            }
            String value = diff.toString();
            AiolosPrefs.putString(context, postUserKey, value);
            // 对比用户信息
            if (isDiff) {
                // The staged snapshot is the current parameters plus any keys that only the old
                // snapshot had.
                lu = mergeMissingKeys(lu, cus);
                AiolosPrefs.putString(context, userKey, lu.toString());
            } else {
                // An empty value tells saveLastUser to keep the existing snapshot.
                AiolosPrefs.putString(context, userKey, "");
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 更新最后的用户信息
     *
     * @param context
     */
    private void saveLastUser(Context context) {
        // Promotes the staged snapshot only when one was staged, so an unchanged write leaves the
        // last snapshot as it is.
        String userData = AiolosPrefs.getString(context, userKey, "");
        if (!"".equals(userData)) {
            AiolosPrefs.putString(context, lastUserKey, userData);
        }
    }

    /**
     * 将参数保存入json中
     *
     * @return
     */
    private JSONObject buildParamsJson() {
        try {
            JSONObject json = null;
            // Returns null, not an empty object, when there are no params; diffJson treats that as
            // nothing to compare.
            if (params != null && params.size() > 0) {
                json = new JSONObject();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    json.put(key, value);
                }
            }
            return json;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 和master对比。如果为空放入值
     *
     * @param master
     * @param slave
     * @return
     */
    private JSONObject mergeMissingKeys(JSONObject master, JSONObject slave) {
        try {
            // With no master, the slave is returned unchanged. If the slave is null or equal to
            // master, the result is null. Otherwise the slave itself is modified to gain each
            // master key it lacks; for example, master {a:1,b:2} and slave {a:3} give {a:3,b:2}.
            if (master != null) {
                if (slave != null && !isSameJson(master, slave)) {
                    for (Iterator it = master.keys(); it.hasNext(); ) {

                        String key = it.next().toString();

                        if (!slave.has(key)) {
                            slave.put(key, master.get(key));
                        }
                    }
                } else {
                    slave = null;
                }
            }
            return slave;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 比较两个JSONObject对象，返回slave中不同的字段
     *
     * @param master
     * @param slave
     * @return
     */
    private JSONObject diffJson(JSONObject master, JSONObject slave) {
        try {
            JSONObject diff = null;
            // With no master, every slave field counts as changed. With both present, only slave
            // keys that are new or hold a different string are kept, so keys that exist only in
            // master are not reported.
            if (master == null) {
                if (slave != null) {
                    diff = new JSONObject();
                    for (Iterator it = slave.keys(); it.hasNext(); ) {
                        String key = it.next().toString();
                        String value = slave.getString(key);
                        diff.put(key, value);
                    }
                    return diff;
                }
            } else if (slave != null && !isSameJson(master, slave)) {
                diff = new JSONObject();
                for (Iterator it = slave.keys(); it.hasNext(); ) {

                    String key = it.next().toString();

                    if (master.has(key)) {
                        String value = slave.getString(key);
                        if (!value.equals(master.getString(key))) {
                            diff.put(key, value);
                        }
                    } else {
                        diff.put(key, slave.getString(key));
                    }
                }
                return diff;
            }

            // Reached when slave is null or the two objects match, and returns null.
            return diff;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 判断两个JSON是否相同
     *
     * @param master
     * @param slave
     * @return
     */
    private boolean isSameJson(JSONObject master, JSONObject slave) {
        try {
            // The objects are equal only when they have the same size and every master key is in
            // slave with the same string value; matching sizes also rule out extra slave keys.
            if (master.length() == slave.length()) {
                int count = 0;
                for (Iterator it = master.keys(); it.hasNext(); ) {
                    String key = it.next().toString();
                    if (slave.has(key)
                            && master.getString(key).equals(slave.getString(key))) {
                        count++;
                    }
                }
                if (count == master.length())
                    return true;
            }
            return false;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 判断参数是否能够接受处理
     *
     * @param key
     * @return
     */
    @Override
    protected boolean acceptsKey(String key) {
        // Keys this module takes through putParam; the manager skips this module for any other
        // key.
        boolean flag = true;
        switch (key) {
            case "uco":
            case "uct":
            case "ret":
            case "eut":
            case "ert":
            case "nst":
            case "net":
            case "cls":
            case "pow":
            case "pho":
            case "sex":
            case "bym":
            case "bna":
            case "bsx":
            case "pay":
            case "pat":
            case "pap":
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }

    /**
     * 判断参数是否有效
     *
     * @param key
     * @return
     */
    @Override
    protected boolean isPersistentKey(String key) {
        // Only uco, uct and ret persist across modules, through the manager's pending parameters
        // and putParams.
        boolean flag = true;
        switch (key) {
            case "uco":
            case "uct":
            case "ret":
                break;
            default:
                flag = false;
                break;
        }
        return flag;
    }

    // 不声明受检异常，原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the checked exception unchanged; callers write throw on the result only to
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
