/*
 * Lets the game schedule an alarm described by one data string.
 */
package com.jalnoren.plugins.api;

public interface AlarmApi {
    void scheduleAlarm(String data);
}
