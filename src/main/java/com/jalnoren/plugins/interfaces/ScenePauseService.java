/*
 * Pausing a scene, the interface's single method.
 */
package com.jalnoren.plugins.interfaces;

public interface ScenePauseService {
    void pauseScene();
}
