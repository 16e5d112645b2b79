package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.WebViewApi;

/**
 * WebView插件桥接代理
 * 封装WebView相关的静态方法，提供逻辑层统一的访问入口
 * 负责打开网页导航、求赞、链接和其他应用市场
 */
public class WebViewProxy extends ProxyBase {

    /**
     * 通过ID打开网页导航
     *
     * @param id 导航ID
     */
    public static void openWebNavigatorById(int id) {
        // This calls the int overload of openWebNavigator, while the String overload is reached
        // from openWebNavigator below. The argument type fixes which overload runs at compile
        // time.
        WebViewApi webViewHelp = lookupService("WebView");
        if (webViewHelp == null) return;
        webViewHelp.openWebNavigator(id);
    }

    /**
     * 通过Url打开网页导航
     *
     * @param url 导航URL
     */
    public static void openWebNavigator(String url) {
        WebViewApi webViewHelp = lookupService("WebView");
        if (webViewHelp == null) return;
        webViewHelp.openWebNavigator(url);
    }

    /**
     * 求赞
     *
     * @param url 链接
     */
    public static void givePraise(String url) {
        WebViewApi webViewHelp = lookupService("WebView");
        if (webViewHelp == null) return;
        // givePraise forwards to the plugin method named giveMePraise.
        webViewHelp.giveMePraise(url);
    }

    /**
     * 打开链接
     *
     * @param url         要打开的URL
     * @param title       标题
     * @param description 描述
     * @param position    位置
     * @param closeTime   关闭时间
     */
    public static void openLink(String url, String title, String description, String position, int closeTime) {
        WebViewApi webViewHelp = lookupService("WebView");
        if (webViewHelp == null) return;
        // closeTime and the other arguments are passed as given, with no range or null checks
        // here.
        webViewHelp.openLink(url, title, description, position, closeTime);
    }

    /**
     * 打开其他应用市场
     *
     * @param url 链接
     */
    public static void openOtherMarket(String url) {
        WebViewApi webViewHelp = lookupService("WebView");
        if (webViewHelp == null) return;
        webViewHelp.openOtherMarket(url);
    }
}
