package com.jalnoren.plugins.bridge;

import com.jalnoren.f.bridge.JalnorenAdProxy;

/**
 * The native splash: the app's own ad service starts up with it.
 */
public class NativeSplashProxy {

    public static void show() {
        JalnorenAdProxy.startUp();
    }
}
