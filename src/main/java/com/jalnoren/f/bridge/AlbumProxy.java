package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.AlbumApi;

/**
 * 相册插件桥接代理
 * 封装相册操作相关的API调用，提供逻辑层统一的访问入口
 * 支持打开相册、关闭相册和选取照片功能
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
     * 选取照片
     *
     * @param photoFileName 照片文件名
     */
    public static void pickPhoto(String photoFileName) {
        // Without an Album plugin nothing is picked and the caller receives no signal. openAlbum
        // and closeAlbum behave the same way.
        AlbumApi albumCall = lookupService("Album");
        if (albumCall == null) return;
        albumCall.pickPhoto(photoFileName);
    }
}
