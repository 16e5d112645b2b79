package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.CameraApi;

/**
 * 相机插件桥接代理
 * 封装相机相关的API调用，提供逻辑层统一的访问入口
 * 除相机可用性查询外，其余方法均为空实现并返回固定值
 */
public class CameraProxy extends ProxyBase {

    /**
     * 设置拍照模式
     *
     * @param mode 拍照模式
     */
    public static void setCameraMode(int mode) {
    }

    /**
     * 相机是否打开
     *
     * @return 相机打开状态
     */
    public static boolean isCameraOpened() {
        // Always returns false, and the Camera plugin is not consulted.
        return false;
    }

    /**
     * 启动相机
     */
    public static void startCamera() {
    }

    /**
     * 停止相机
     */
    public static void stopCamera() {
    }

    /**
     * 相机是否可用
     *
     * @return 相机可用状态
     */
    public static boolean isCameraAvailable() {
        CameraApi camera = lookupService("Camera");
        if (camera == null) return false;
        // This is the only method in the class that reaches the Camera plugin.
        return camera.isCameraAvailable();
    }

    /**
     * 相机个数
     *
     * @return 相机数量
     */
    public static int getCameraCount() {
        // Always returns 1, even when isCameraAvailable returns false.
        return 1;
    }

    /**
     * 设置相机选项
     *
     * @param option 相机选项
     */
    public static void setCameraOption(int option) {
    }

    /**
     * 是否支持相机操作
     *
     * @return 相机操作支持状态
     */
    public static boolean isCameraSupported() {
        return false;
    }
}
