package com.jalnoren.utils.callback;

import java.io.File;

/**
 * One app download: its package and the file it goes to.
 */
public class DownloadTask {

    private final String packageName;
    private final File file;

    public DownloadTask(String packageName, File file) {
        this.packageName = packageName;
        this.file = file;
    }

    public String getPackageName() {
        return packageName;
    }

    public File getFile() {
        return file;
    }
}
