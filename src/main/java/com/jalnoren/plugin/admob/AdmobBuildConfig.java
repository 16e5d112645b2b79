/*
 * Compile-time constants for this plugin package: a release build with debugging off, version code
 * 1 and version name 1.0.
 */
package com.jalnoren.plugin.admob;

public final class AdmobBuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.jalnoren.plugin.admob";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
