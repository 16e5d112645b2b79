/*
 * Passes log messages to the LogService found under one shared name, fetching it again on each
 * call. When no service is found, every method returns quietly and the message is dropped.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.interfaces.LogService;
import com.jalnoren.listeners.LogFuncListener;

/**
 * 日志相关
 */
public class LogBridge extends ProxyBase {
    /**
     * This is the single lookup key for all four methods, so changing it moves every log call to
     * another service at once.
     */
    private static final String LOG_SERVICE_NAME = "Log";

    /**
     * 输出日志
     */
    public static void logAll(String... msg) {
        LogService logger = lookupService(LOG_SERVICE_NAME);
        if (logger == null) {
            return;
        } else {
            // The varargs array is handed on as one array, so a call with no arguments passes an
            // empty array.
            logger.logAll(msg);
        }
    }

    /**
     * 输出日志
     */
    public static void log(final String msg) {
        LogService logger = lookupService(LOG_SERVICE_NAME);
        if (logger == null) {
            return;
        } else {
            logger.log(msg);
        }
    }

    /**
     * 根据Key输出日志
     *
     * @param key    日志的Key
     * @param value  日志的内容
     */
    public static void logTagged(String key, String value, int isJson) {
        LogService logger = lookupService(LOG_SERVICE_NAME);
        if (logger == null) {
            return;
        } else {
            logger.logTagged(key, value, isJson);
        }
    }

    /**
     * 输出日志
     */
    public static void logWithCallback(String msg, LogFuncListener callback) {
        LogService logger = lookupService(LOG_SERVICE_NAME);
        if (logger == null) {
            // When the service is missing, the callback is never invoked, so a caller waiting on
            // it gets no reply.
            return;
        } else {
            logger.logWithCallback(msg, callback);
        }
    }
}
