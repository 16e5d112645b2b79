/*
 * Builds a ClientInfo from the key and channel stored by init and from the package name and
 * version held in AppInfo's static fields. init must run first, or the key and channel come out
 * null.
 */
package com.jalnoren.aiolos;

import android.content.Context;

/**
 * 客户端信息提供类
 */
class ClientInfoProvider {
    /** 单例实例 */
    private static class SingletonHolder {
        private final static ClientInfoProvider instance = new ClientInfoProvider();
    }

    /** App的Context */
    private Context appContext;
    /** App的Key */
    private String appKey;
    /** 渠道信息 */
    private String channel;

    private ClientInfoProvider() {

    }

    public static synchronized ClientInfoProvider getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The values are only kept here; they are read when buildClientInfo is called.
     */
    public void init(Context c, String appKey, String channel) {
        appContext = c;
        this.appKey = appKey;
        this.channel = channel;
    }

    /**
     * 创建客户端信息对象
     *
     * @return 客户端信息
     */
    public ClientInfo buildClientInfo() {
        // App的Key
        String key = appKey;

        // 应用package
        String aip = AppInfo.packageName;

        // 应用Version
        String aiv = AppInfo.versionName;

        // 渠道信息
        String ach = channel;


        // 创建客户端信息对象
        ClientInfo result = new ClientInfo();
        // The package and version are read from AppInfo at each call, so they match whatever
        // AppInfo.initAppInfo last set.
        result.setAppKey(key);
        result.setPackageName(aip);
        result.setAppVersion(aiv);
        result.setChannel(ach);

        return result;
    }
}
