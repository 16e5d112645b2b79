/*
 * Lets the game pause its running scene by passing the request straight to native code through
 * CallNative.
 */
package com.jalnoren.plugin.scenepause;

import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.bbmodule.system.jni.CallNative;
import com.jalnoren.plugins.interfaces.ScenePauseService;

/**
 * Pauses the game's scene.
 */
public class PluginScenePause extends BaseLifecycleCallbacks implements ScenePauseService {

    @Override
    public void pauseScene() {
        CallNative.gamePause();
    }
}
