/*
 * Forwards an alarm request string to the plugin registered as "Alarm", doing nothing when that
 * plugin is not registered.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.AlarmApi;

/**
 * 闹钟插件桥接代理
 * 封装闹钟相关的调用，提供逻辑层统一的访问入口
 */
public class AlarmProxy extends ProxyBase {

    /**
     * 设置闹钟
     *
     * @param data 闹钟参数
     */
    public static void scheduleAlarm(String data) {
        AlarmApi alarmCall = lookupService("Alarm");
        if (alarmCall == null) return;
        alarmCall.scheduleAlarm(data);
    }

}
