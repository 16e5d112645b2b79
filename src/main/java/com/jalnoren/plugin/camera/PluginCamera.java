/*
 * Tells the game whether the device has any camera at all, front, back or external, by asking the
 * package manager for the any-camera system feature.
 */
package com.jalnoren.plugin.camera;

import android.content.pm.PackageManager;

import com.jalnoren.app.App;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugins.api.CameraApi;

/**
 * The device's camera.
 */
public class PluginCamera extends BaseLifecycleCallbacks implements CameraApi {

    @Override
    public boolean isCameraAvailable() {
        return App.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
