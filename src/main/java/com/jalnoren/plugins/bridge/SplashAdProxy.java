package com.jalnoren.plugins.bridge;

import com.jalnoren.manager.OpenScreenManager;

/**
 * The splash ad, shown as the open-screen ad.
 */
public class SplashAdProxy {

    public static void show() {
        OpenScreenManager.getInstance().show();
    }
}
