/*
 * Build constants for the videoview plugin library: a release, non-debug build with no flavor,
 * version code 1, named 1.0.
 */
package com.jalnoren.plugin.videoview;

/**
 * 功能: 自动生成文件
 * 版本：1.0
 */
public final class VideoViewBuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "com.jalnoren.plugin.videoview";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
