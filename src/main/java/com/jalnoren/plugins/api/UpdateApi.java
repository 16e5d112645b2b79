/*
 * Lets the game start an update check, optionally with a listener.
 */
package com.jalnoren.plugins.api;

import com.jalnoren.listeners.AppUpdateListener;

public interface UpdateApi {
    void checkUpdate(boolean flag);

    void checkUpdateWithListener(String info, int code, AppUpdateListener listener);
}
