package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.CameraApi;

/**
 * 相机插件桥接代理
 * 封装相机相关的API调用，提供逻辑层统一的访问入口
 * 除是否有相机的查询外，其余方法均为空实现并返回固定值
 */
public class CameraProxy extends ProxyBase {

    /**
     * 打开相机
     *
     * @param position 相机位置
     */
    public static void openCamera(int position) {
    }

    /**
     * 相机是否打开
     *
     * @return 相机打开状态
     */
    public static boolean isCameraOpen() {
        // Always returns false, and the Camera plugin is not consulted.
        return false;
    }

    /**
     * 拍照
     */
    public static void takePhoto() {
    }

    /**
     * 关闭相机
     */
    public static void closeCamera() {
    }

    /**
     * 是否有可用的相机
     *
     * @return 相机可用状态
     */
    public static boolean hasCamera() {
        CameraApi camera = lookupService("Camera");
        if (camera == null) return false;
        // This is the only method in the class that reaches the Camera plugin.
        return camera.isCameraAvailable();
    }

    /**
     * 当前相机位置
     *
     * @return 相机位置
     */
    public static int getCameraPosition() {
        // Always returns 1, even when hasCamera returns false.
        return 1;
    }

    /**
     * 切换相机
     *
     * @param position 相机位置
     */
    public static void switchCamera(int position) {
    }

    /**
     * 是否可以切换相机
     *
     * @return 是否可以切换
     */
    public static boolean canSwitchCamera() {
        return false;
    }
}
