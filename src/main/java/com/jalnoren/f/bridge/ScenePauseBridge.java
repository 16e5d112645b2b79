/*
 * Pauses the current scene through the service found under "ScenePause", and does nothing when
 * that service is absent.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.interfaces.ScenePauseService;

/**
 * 一些游戏的页面暂停
 */

public class ScenePauseBridge extends ProxyBase {

    /**
     * This key is public, so other code can look up the same service with it.
     */
    public static final String SCENE_PAUSE_SERVICE_NAME = "ScenePause";

    /**
     * 页面暂停
     */
    public static void pauseScene() {
        ScenePauseService scene = lookupService(SCENE_PAUSE_SERVICE_NAME);
        if (scene == null) {
            return;
        } else {
            scene.pauseScene();
        }
    }
}
