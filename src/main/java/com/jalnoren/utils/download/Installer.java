/*
 * Singleton that logs the APK path and the install type, then passes the path and package name to
 * AppUtils. The type reaches only the log.
 */
package com.jalnoren.utils.download;

import com.jalnoren.utils.AppUtils;
import com.jalnoren.utils.Logger;

/**
 * Installs downloaded APKs.
 */
public class Installer {

    private static final Installer INSTANCE = new Installer();

    public static Installer getInstance() {
        return INSTANCE;
    }

    public void install(String path, InstallInfo info) {
        Logger.info("install " + path + " (" + info.getType() + ")");
        AppUtils.installApkWithInfo(path, info.getPackageName());
    }
}
