/*
 * Forwards ad startup, data queries, show-time records and ad web views to the plugin registered
 * as "JalnorenAd". Each method looks it up anew, so nothing here records whether startUp ran
 * first. When the plugin is absent, void methods do nothing, getAdData and getDefaultData return
 * an empty string, and getShowTime returns "0".
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.JalnorenAdApi;

/**
 * JalnorenAd插件桥接代理
 * 封装JalnorenAd SDK的API调用，提供逻辑层统一的访问入口
 * 负责广告系统的启动、数据获取和管理
 */
public class JalnorenAdProxy extends ProxyBase {

    /**
     * 启动
     */
    public static void startUp() {
        JalnorenAdApi jalnorenAd = lookupService("JalnorenAd");
        if (jalnorenAd == null) return;
        jalnorenAd.startUp();
    }

    /**
     * 获取ADData
     */
    public static String getAdData(int type) {
        JalnorenAdApi jalnorenAd = lookupService("JalnorenAd");
        if (jalnorenAd == null) return "";
        // Delegates to the plugin's getADData; the type integer is passed unchecked.
        return jalnorenAd.getADData(type);
    }

    /**
     * 广告添加在webView上
     */
    public static void addAdWebView(int id) {
        JalnorenAdApi jalnorenAd = lookupService("JalnorenAd");
        if (jalnorenAd == null) return;
        jalnorenAd.addAdWebView(id);
    }

    /**
     * 写入展示记录
     */
    public static void writeShowTime(String id, String appUrl, String type) {
        JalnorenAdApi jalnorenAd = lookupService("JalnorenAd");
        if (jalnorenAd == null) return;
        // id, appUrl and type are forwarded in this order with no checks.
        jalnorenAd.writeShowTime(id, appUrl, type);
    }

    /**
     * 获取展示记录，插件不存在时返回"0"
     */
    public static String getShowTime(String json) {
        JalnorenAdApi jalnorenAd = lookupService("JalnorenAd");
        // Absence yields "0" rather than the empty string used by getAdData, so the result can
        // still be parsed as a number.
        if (jalnorenAd == null) return "0";
        return jalnorenAd.getShowTime(json);
    }

    /**
     * 显示默认的退出广告
     */
    public static void showDefaultShutDown() {
        JalnorenAdApi jalnorenAd = lookupService("JalnorenAd");
        if (jalnorenAd == null) return;
        jalnorenAd.showDefaultShutDown();
    }

    /**
     * 打开广告WebView
     */
    public static void openAdWebView(int id, String pageNum, String num, String type) {
        JalnorenAdApi jalnorenAd = lookupService("JalnorenAd");
        if (jalnorenAd == null) return;
        // All four arguments pass through unchanged; pageNum and num stay strings.
        jalnorenAd.openAdWebView(id, pageNum, num, type);
    }

    /**
     * 获取默认的展示位数据
     */
    public static String getDefaultData(int type) {
        JalnorenAdApi jalnorenAd = lookupService("JalnorenAd");
        if (jalnorenAd == null) return "";
        return jalnorenAd.getDefaultData(type);
    }

    /**
     * 请求广告列表
     */
    public static void requestAdList(int id) {
        JalnorenAdApi jalnorenAd = lookupService("JalnorenAd");
        if (jalnorenAd == null) return;
        jalnorenAd.requestAdList(id);
    }
}
