/*
 * Holds one app download: the source URL, the app name and the package name. All three are set
 * once in the constructor, with no null checks, and are only read after that.
 */
package com.jalnoren.utils.download;

/**
 * One app to download: where from, its name, its package.
 */
public class DownloadInfo {

    private final String url;
    private final String appName;
    private final String packageName;

    public DownloadInfo(String url, String appName, String packageName) {
        this.url = url;
        this.appName = appName;
        this.packageName = packageName;
    }

    public String getUrl() {
        return url;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }
}
