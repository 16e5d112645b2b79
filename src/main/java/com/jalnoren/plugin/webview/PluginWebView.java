package com.jalnoren.plugin.webview;

import android.content.Intent;
import android.text.TextUtils;

import com.jalnoren.app.App;
import com.jalnoren.app.AppConstants;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugin.webview.activity.WebBoxActivity;
import com.jalnoren.plugins.api.WebViewApi;
import com.jalnoren.utils.AppPreferences;
import com.jalnoren.utils.AppUtils;
import com.jalnoren.utils.MarketUtils;

/**
 * Web pages over the game, in WebBoxActivity, and the store and browser pages.
 */
public class PluginWebView extends BaseLifecycleCallbacks implements WebViewApi {

    /**
     * The page of that id: the address stored under WEBVIEW_URL&lt;id&gt;, else the app's website.
     */
    @Override
    public void openWebNavigator(int id) {
        openWebNavigator(AppPreferences.getString(AppConstants.EventKeys.webviewUrlKey + id,
                "http://" + AppConstants.NetworkSettings.websiteUrl));
    }

    @Override
    public void openWebNavigator(String url) {
        Intent intent = new Intent(App.getInstance(), WebBoxActivity.class)
                .putExtra(AppConstants.MiscConstants.urlKey, url);
        App.getInstance().mainActivity.startActivity(intent);
        App.getInstance().mainActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * The page where the app is rated: the given address, or the app's store page.
     */
    @Override
    public void giveMePraise(String url) {
        if (TextUtils.isEmpty(url)) {
            MarketUtils.openMarketPage(App.getInstance().getPackageName());
        } else {
            AppUtils.openBrowser(url, 0);
        }
    }

    /**
     * Opens the link in the web box; title, description, position and closeTime are the game's.
     */
    @Override
    public void openLink(String url, String title, String description, String position, int closeTime) {
        openWebNavigator(url);
    }

    @Override
    public void openOtherMarket(String url) {
        AppUtils.openBrowser(url, 0);
    }
}
