package com.jalnoren.plugins.bridge;

import com.jalnoren.utils.FileDownloader;
import com.jalnoren.utils.Logger;
import com.jalnoren.utils.MarketUtils;
import com.jalnoren.utils.ZipUtils;
import com.jalnoren.utils.download.DownloadInfo;
import com.jalnoren.utils.download.DownloadQueue;

import java.io.File;

/**
 * Updates of the game's packages: downloads, the introduced apps, and unpacking.
 */
public class UpgradeProxy {

    public static void downloadFromServer(String apkName, String url, String path) {
        FileDownloader.INSTANCE.download(url, path, apkName);
    }

    /**
     * An introduced app comes from the store when it is a store update and a store is there;
     * else its own download address is fetched and installed.
     */
    public static void downloadApk4Introduction(String apkName, String url, String urlUnMarket, boolean isMarketUpdate) {
        if (isMarketUpdate && MarketUtils.hasDownloadMarket()) {
            MarketUtils.openMarketByTag(url, "introduction");
        } else {
            DownloadQueue.getInstance().add(new DownloadInfo(urlUnMarket, apkName, apkName));
        }
    }

    /**
     * Unpacks the package into its own folder.
     */
    public static void unzip(String packagePath) {
        try {
            ZipUtils.unzip(packagePath, new File(packagePath).getParent());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public static void pauseDownload() {
        FileDownloader.INSTANCE.pauseAll();
    }
}
