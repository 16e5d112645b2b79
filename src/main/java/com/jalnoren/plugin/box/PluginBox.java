package com.jalnoren.plugin.box;

import android.app.Activity;

import com.google.gson.Gson;
import com.jalnoren.app.App;
import com.jalnoren.app.AppConstants;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.f.bridge.WebViewProxy;
import com.jalnoren.plugin.webview.activity.WebBoxActivity;
import com.jalnoren.plugins.api.BoxApi;
import com.jalnoren.utils.AppPreferences;
import com.jalnoren.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app box: the web page of the maker's other apps, in WebBoxActivity.
 */
public class PluginBox extends BaseLifecycleCallbacks implements BoxApi {

    /**
     * The box's page: the address stored under WEBVIEW_URL, else the app's website.
     */
    @Override
    public void open() {
        WebViewProxy.openWebNavigator(AppPreferences.getString(AppConstants.EventKeys.webviewUrlKey,
                "http://" + AppConstants.NetworkSettings.websiteUrl));
    }

    @Override
    public void close() {
        Activity current = App.getInstance().currentActivity;
        if (current instanceof WebBoxActivity) current.finish();
    }

    @Override
    public boolean isBoxShowing() {
        Activity current = App.getInstance().currentActivity;
        return current instanceof WebBoxActivity && !current.isFinishing();
    }

    /**
     * The box's apps that are not installed, as JSON.
     */
    @Override
    public String getBoxInfo() {
        List<String> missing = new ArrayList<>();
        for (String app : getBoxList()) {
            if (!AppUtils.isAppInstalled(app)) missing.add(app);
        }
        return new Gson().toJson(missing);
    }

    /**
     * The maker's apps that the box offers.
     */
    @Override
    public List<String> getBoxList() {
        return new ArrayList<>(Arrays.asList(AppConstants.MiscConstants.recommendAppPackage,
                AppConstants.MiscConstants.bbtimePackage, AppConstants.MiscConstants.talk2kikiPackage,
                AppConstants.MiscConstants.chantsPackage, AppConstants.MiscConstants.wonderlandPackage));
    }
}
