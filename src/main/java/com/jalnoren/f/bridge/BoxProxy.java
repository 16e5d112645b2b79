/*
 * Opens, closes and queries the plugin registered as "Box", with each call doing its own lookup.
 * When the plugin is absent, queries return an empty string, false or an empty list instead of
 * null.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.BoxApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 盒子插件桥接代理
 * 封装盒子相关的API调用，提供逻辑层统一的访问入口
 * 支持盒子的打开、关闭、状态查询等功能
 */
public class BoxProxy extends ProxyBase {

    /**
     * 打开盒子
     */
    public static void open() {
        BoxApi box = lookupService("Box");
        if (box == null) return;
        box.open();
    }


    /**
     * 获取盒子数据
     *
     * @return 盒子数据信息
     */
    public static String getBoxInfo() {
        BoxApi box = lookupService("Box");
        if (box == null) return "";
        return box.getBoxInfo();
    }

    /**
     * 盒子是否展示
     *
     * @return 盒子展示状态
     */
    public static boolean isBoxShowing() {
        BoxApi box = lookupService("Box");
        if (box == null) return false;
        return box.isBoxShowing();
    }

    /**
     * 关闭盒子
     */
    public static void close() {
        BoxApi box = lookupService("Box");
        if (box == null) return;
        box.close();
    }

    /**
     * 获取盒子列表
     *
     * @return 盒子列表
     */
    public static List<String> getBoxList() {
        BoxApi box = lookupService("Box");
        // A new ArrayList is built on every call made without the plugin, so callers can add to it
        // without affecting later results.
        if (box == null) return new ArrayList<>();
        return box.getBoxList();
    }
}
