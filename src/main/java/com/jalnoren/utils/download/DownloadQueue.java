/*
 * Downloads apps one at a time on a background thread. Each added DownloadInfo becomes a task that
 * fetches its URL into a file in the apks folder, named by package plus the APK suffix, then asks
 * AppUtils to install it. Any failure in either step is logged and the file is deleted.
 */
package com.jalnoren.utils.download;

import com.jalnoren.app.AppConstants;
import com.jalnoren.utils.AppUtils;
import com.jalnoren.utils.DownloadUtils;
import com.jalnoren.utils.Logger;

import java.io.File;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads apps one after another into the app's apks folder (named by package), and installs
 * each when it is in.
 */
public class DownloadQueue {

    private static final DownloadQueue INSTANCE = new DownloadQueue();

    /**
     * One worker thread means tasks run in the order add was called and never overlap. Nothing in
     * this class ever shuts the executor down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static DownloadQueue getInstance() {
        return INSTANCE;
    }

    public void add(final DownloadInfo info) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(AppConstants.StoragePaths.apksDir, info.getPackageName() + AppConstants.FileSuffixes.apkSuffix);
                file.getParentFile().mkdirs();
                try {
                    DownloadUtils.downloadFile(new URL(info.getUrl()), file);
                    AppUtils.installApkWithInfo(file.getAbsolutePath(), info.getPackageName());
                } catch (Exception e) {
                    Logger.logException(e);
                    file.delete();
                }
            }
        });
    }
}
