package com.jalnoren.utils;

import com.jalnoren.analytics.AnalyticsManager;
import com.jalnoren.bean.ADMediaBean;
import com.jalnoren.f.bridge.BoxProxy;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The box page's ads: what they are and their reports.
 */
public class AdHelper {

    static final String AD_ACTION = "AD_ACTION";

    /**
     * Whether the page handed a whole ad (a JSON object) rather than a plain ad code.
     */
    public static boolean isBeanJson(String adInfo) {
        try {
            new JSONObject(adInfo);
            return true;
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }

    public static void reportAdEventWithAction(String eventId, ADMediaBean bean, String action) {
        if (bean == null) return;
        AnalyticsManager.getInstance().reportAdEventWithAction(eventId, bean.getBlockInfo(), bean.getAppKey(), action);
    }

    public static void reportAdAction(ADMediaBean bean, String action) {
        if (bean == null) return;
        AnalyticsManager.getInstance().reportEventWithLabel(AD_ACTION, bean.getBlockInfo(), action);
    }

    public static void reportAdExposure(String eventId, ADMediaBean bean) {
        if (bean == null) return;
        AnalyticsManager.getInstance().reportEventWithLabel(eventId, bean.getBlockInfo(), bean.getPosition());
    }

    /**
     * The box's apps that are installed.
     */
    public static List<String> getInstalledList() {
        List<String> installed = new ArrayList<>();
        for (String app : BoxProxy.getBoxList()) {
            if (AppUtils.isAppInstalled(app)) installed.add(app);
        }
        return installed;
    }
}
