/*
 * Logging of plain messages, varargs batches, key-value entries with an int isJson flag, and a
 * callback form.
 */
package com.jalnoren.plugins.interfaces;

import com.jalnoren.listeners.LogFuncListener;

public interface LogService {
    void logAll(String... msg);

    void log(String msg);

    void logTagged(String key, String value, int isJson);

    void logWithCallback(String msg, LogFuncListener callback);
}
