/*
 * Stand-in for the maker's own ad service, which can't be had here. Each call is printed with its arguments
 * and answered as the service answers when nothing is set up.
 */
package com.jalnoren.plugin.jalnorenad;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugin.StandIn;
import com.jalnoren.plugins.api.JalnorenAdApi;

public class PluginJalnorenAd extends BaseLifecycleCallbacks implements JalnorenAdApi {

    @Override
    public void startUp() {
        StandIn.log("JalnorenAd", "startUp");
    }

    @Override
    public String getADData(int type) {
        StandIn.log("JalnorenAd", "getADData", type);
        return "";
    }

    @Override
    public void addAdWebView(int id) {
        StandIn.log("JalnorenAd", "addAdWebView", id);
    }

    @Override
    public void writeShowTime(String id, String appUrl, String type) {
        StandIn.log("JalnorenAd", "writeShowTime", id, appUrl, type);
    }

    @Override
    public String getShowTime(String json) {
        StandIn.log("JalnorenAd", "getShowTime", json);
        return "";
    }

    @Override
    public void showDefaultShutDown() {
        StandIn.log("JalnorenAd", "showDefaultShutDown");
    }

    @Override
    public void openAdWebView(int id, String pageNum, String num, String type) {
        StandIn.log("JalnorenAd", "openAdWebView", id, pageNum, num, type);
    }

    @Override
    public String getDefaultData(int type) {
        StandIn.log("JalnorenAd", "getDefaultData", type);
        return "";
    }

    @Override
    public void requestAdList(int id) {
        StandIn.log("JalnorenAd", "requestAdList", id);
    }
}
