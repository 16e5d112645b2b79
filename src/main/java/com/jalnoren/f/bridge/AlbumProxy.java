package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.AlbumApi;

/**
 * 相册插件桥接代理
 * 封装相册操作相关的API调用，提供逻辑层统一的访问入口
 * 支持打开相册、关闭相册和保存图片到相册功能
 */
public class AlbumProxy extends ProxyBase {

    /**
     * 打开相册
     */
    public static void openAlbum() {
        AlbumApi albumCall = lookupService("Album");
        if (albumCall == null) return;
        albumCall.openAlbum();
    }

    /**
     * 关闭相册
     */
    public static void closeAlbum() {
        AlbumApi albumCall = lookupService("Album");
        if (albumCall == null) return;
        albumCall.closeAlbum();
    }

    /**
     * 保存图片到相册
     *
     * @param path 图片路径
     */
    public static void saveImage(String path) {
        // Without an Album plugin nothing is saved and the caller receives no signal. openAlbum
        // and closeAlbum behave the same way.
        AlbumApi albumCall = lookupService("Album");
        if (albumCall == null) return;
        albumCall.saveImage(path);
    }
}
