/*
 * Holds one installed app's package name, version name and version code, set once at construction;
 * only the package name can be read back.
 */
package com.jalnoren.bean;

/**
 * One installed app.
 */
public class AppInfoBean {

    private String packageName;
    private String versionName;
    private int versionCode;

    public AppInfoBean(String packageName, String versionName, int versionCode) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public String getPackageName() {
        return packageName;
    }
}
