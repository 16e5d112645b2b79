package com.jalnoren.plugin.webview;

import java.util.List;

/**
 * What the box page is told of the app (as JSON): the box apps installed and those downloaded
 * but not installed, the app key, the device and the channel.
 */
public class BoxInfoBean {

    private List<String> apps;
    private List<String> uninstall;
    private String appkey;
    private String deviceId;
    private String channelId;

    public void setApps(List<String> apps) {
        this.apps = apps;
    }

    public void setUninstall(List<String> uninstall) {
        this.uninstall = uninstall;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
