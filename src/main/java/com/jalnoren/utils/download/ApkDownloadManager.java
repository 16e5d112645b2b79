package com.jalnoren.utils.download;

import com.jalnoren.app.AppConstants;
import com.jalnoren.utils.FileDownloader;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The game's downloads by id: APKs into the app's apks folder, resources into its files.
 */
public class ApkDownloadManager {

    private static final ApkDownloadManager INSTANCE = new ApkDownloadManager();

    private final Map<String, String> urls = new ConcurrentHashMap<>();
    private final Map<String, File> files = new ConcurrentHashMap<>();

    public static ApkDownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Downloads a resource into the category's folder of the app's files.
     */
    public void download(String id, String category, String url, String targetName) {
        start(id, url, new File(AppConstants.StoragePaths.filesDir, category), targetName);
    }

    public void downloadApk(String id, String url, String appName) {
        start(id, url, new File(AppConstants.StoragePaths.apksDir), apkName(appName));
    }

    /**
     * needLoadOnSplash is the game's own mark; the download is the same.
     */
    public void downloadApk(String id, String url, String appName, boolean needLoadOnSplash) {
        downloadApk(id, url, appName);
    }

    public String getProgress(String id, String appName) {
        return FileDownloader.INSTANCE.getProgress(apkName(appName));
    }

    public String getProgress(String singleId, String categoryId, String apkName) {
        return getProgress(singleId, apkName);
    }

    public void cancel(String id) {
        String url = urls.get(id);
        if (url != null) FileDownloader.INSTANCE.cancel(url, "cancelled by the game: " + id);
    }

    /**
     * Deletes the downloaded file of that id.
     */
    public void removeApk(String id) {
        File file = files.remove(id);
        if (file != null) file.delete();
        urls.remove(id);
    }

    private void start(String id, String url, File dir, String name) {
        urls.put(id, url);
        files.put(id, new File(dir, name));
        FileDownloader.INSTANCE.download(url, dir.getAbsolutePath(), name);
    }

    private static String apkName(String appName) {
        return appName + AppConstants.FileSuffixes.apkSuffix;
    }
}
