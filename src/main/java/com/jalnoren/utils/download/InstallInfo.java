package com.jalnoren.utils.download;

/**
 * What an install is for: the package, and the game's type of install.
 */
public class InstallInfo {

    private final String packageName;
    private String type;

    public InstallInfo(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
