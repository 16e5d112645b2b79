/*
 * Starts, stops, pauses, resumes, resets and reads the plugin registered as "Timer", looking it up
 * on every call. When that plugin is absent, control methods do nothing and reads return 0 or the
 * text "0".
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.TimerApi;

/**
 * 计时器插件桥接代理
 * 封装计时器插件的API调用，提供逻辑层统一的访问入口
 * 插件不存在时各方法直接返回默认值
 */
public class TimerProxy extends ProxyBase {

    /**
     * 开始计时
     */
    public static void start() {
        TimerApi timer = lookupService("Timer");
        if (timer == null) return;
        timer.start();
    }

    /**
     * 停止计时
     */
    public static void stop() {
        TimerApi timer = lookupService("Timer");
        if (timer == null) return;
        timer.stop();
    }

    /**
     * 获取已用时间
     *
     * @return 已用时间，插件不存在时返回0
     */
    public static int getElapsed() {
        TimerApi timer = lookupService("Timer");
        if (timer == null) return 0;
        // The plugin's count is returned unchanged; the proxy applies no conversion.
        return timer.getElapsed();
    }

    /**
     * 获取已用时间的文本形式
     *
     * @return 已用时间文本，插件不存在时返回"0"
     */
    public static String getElapsedText() {
        TimerApi timer = lookupService("Timer");
        if (timer == null) return "0";
        return timer.getElapsedText();
    }

    /**
     * 重置计时器
     */
    public static void reset() {
        TimerApi timer = lookupService("Timer");
        if (timer == null) return;
        timer.reset();
    }

    /**
     * Pauses through the plugin; without it the call is ignored.
     */
    public static void pause() {
        TimerApi timer = lookupService("Timer");
        if (timer == null) return;
        timer.pause();
    }

    /**
     * Resumes through the plugin; a missing plugin makes this call do nothing, the same as pause.
     */
    public static void resume() {
        TimerApi timer = lookupService("Timer");
        if (timer == null) return;
        timer.resume();
    }
}
