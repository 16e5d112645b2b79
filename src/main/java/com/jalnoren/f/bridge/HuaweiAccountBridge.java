/*
 * Forwards login, logout and account-id requests to the plugin found under the "HuaweiAccount"
 * name, looking it up again on every call. When no plugin is found, login and logout do nothing
 * and getAccountId returns an empty string rather than null.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.interfaces.HuaweiAccountPlugin;

/**
 * 华为账号相关
 */
public class HuaweiAccountBridge extends ProxyBase {
    /**
     * 华为账号登录
     */
    public static void login() {
        HuaweiAccountPlugin hms = lookupService("HuaweiAccount");
        if (hms == null) {
            return;
        } else {
            hms.login();
        }
    }



    /**
     * 华为账号退出登录
     */
    public static void logout() {
        HuaweiAccountPlugin hms = lookupService("HuaweiAccount");
        if (hms == null) {
            return;
        } else {
            hms.logout();
        }
    }

    /**
     * 获取华为账号
     */
    public static String getAccountId() {
        HuaweiAccountPlugin hms = lookupService("HuaweiAccount");
        if (hms == null) {
            return "";
        } else {
            return hms.getAccountId();
        }
    }
}
