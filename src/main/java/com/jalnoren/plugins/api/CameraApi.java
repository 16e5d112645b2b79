/*
 * Lets the game ask whether the device has a camera.
 */
package com.jalnoren.plugins.api;

public interface CameraApi {
    boolean isCameraAvailable();
}
