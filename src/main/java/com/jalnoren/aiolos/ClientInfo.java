/*
 * Holds the app key, package name, app version and channel as plain strings for one client.
 * ClientInfoProvider.buildClientInfo creates and fills it, and the setters store whatever they
 * receive, including null, with no checks.
 */
package com.jalnoren.aiolos;

/**
 * 客户端信息对象类
 */
class ClientInfo {
    /** App的Key */
    private String appKey;

    /**
     * 获取App的Key
     *
     * @return App的Key
     */
    public String getAppKey() {
        return appKey;
    }

    /**
     * 设置App的Key
     *
     * @param appKey
     *            App的Key
     */
    public void setAppKey(String appKey) {
        // The getters return exactly what the setters last stored, or null if a setter was never
        // called.
        this.appKey = appKey;
    }

    /** 应用包名 */
    private String packageName;

    /**
     * 获取应用包名
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 设置应用包名
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /** App版本 */
    private String appVersion;

    /**
     * 获取App版本
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * 设置App版本
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /** 渠道信息 */
    private String channel;

    /**
     * 获取渠道信息
     * 
     * @return 渠道信息
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 设置渠道信息
     * 
     * @param channel
     *            渠道信息
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

}
