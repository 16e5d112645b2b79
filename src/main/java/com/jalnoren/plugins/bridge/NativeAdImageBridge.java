package com.jalnoren.plugins.bridge;

import com.jalnoren.f.bridge.OppoAdBridge;
import com.jalnoren.f.bridge.QihooAdBridge;
import com.jalnoren.f.bridge.SkydexBridge;

/**
 * The native image ad: shown by the first image-ad network that has one.
 */
public enum NativeAdImageBridge {
    INSTANCE;

    static final int POSITION = 0;

    public void show() {
        if (SkydexBridge.isAdAvailable(POSITION)) {
            SkydexBridge.showAd();
        } else if (OppoAdBridge.isAdAvailable(POSITION)) {
            OppoAdBridge.showAd();
        } else if (QihooAdBridge.isAdAvailable(POSITION)) {
            QihooAdBridge.showAd();
        }
    }
}
