package com.jalnoren.plugins.bridge;

import com.jalnoren.app.App;
import com.jalnoren.f.bridge.UpdateProxy;
import com.jalnoren.listeners.AppUpdateListener;
import com.jalnoren.utils.MarketUtils;

/**
 * Whether the store has a newer version of the app, and its page.
 */
public enum JalnorenUpdateProxy {
    INSTANCE;

    private volatile String lastResult = "";

    /**
     * Asks the store-update plugin; an update is there when its check answered something.
     */
    public boolean hasUpdate() {
        UpdateProxy.checkUpdateWithListener(App.getInstance().getPackageName(), App.getInstance().versionCode,
                new AppUpdateListener() {
                    @Override
                    public void onCheckComplete(String checkResults) {
                        lastResult = checkResults == null ? "" : checkResults;
                    }
                });
        return !lastResult.isEmpty();
    }

    public void launch() {
        MarketUtils.openMarketPage(App.getInstance().getPackageName());
    }
}
