package com.jalnoren.utils;

import android.content.Intent;
import android.net.Uri;

import com.jalnoren.app.App;
import com.jalnoren.app.AppConstants;
import com.jalnoren.f.bridge.WebViewProxy;
import com.jalnoren.utils.callback.DownloadListener;
import com.jalnoren.utils.callback.DownloadTask;

import java.io.File;
import java.net.URL;

/**
 * App stores: their pages, and apps downloaded past them.
 */
public class MarketUtils {

    static final String MARKET_DETAILS = "market://details?id=";
    static final String WEB_DETAILS = "https://play.google.com/store/apps/details?id=";

    /**
     * The store page where the app is rated.
     */
    public static void requestReview(String url) {
        WebViewProxy.givePraise(url);
    }

    public static void openLink(String url, String title, String content, String image, int type) {
        WebViewProxy.openLink(url, title, content, image, type);
    }

    public static boolean isXiaomiMarket() {
        return AppUtils.isAppInstalled("com.xiaomi.market");
    }

    public static boolean hasSamsungMarket() {
        return AppUtils.isAppInstalled("com.sec.android.app.samsungapps");
    }

    /**
     * Whether some store on the device opens app pages.
     */
    public static boolean hasDownloadMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS + App.getInstance().getPackageName()));
        return intent.resolveActivity(App.getInstance().getPackageManager()) != null;
    }

    /**
     * Apps are got through the device's store (the channel's) rather than downloaded here.
     */
    public static boolean isAltChannel() {
        return hasDownloadMarket();
    }

    public static void openMarketPage(String packageName) {
        view(MARKET_DETAILS + packageName);
    }

    public static void openWebPage(String packageName) {
        view(WEB_DETAILS + packageName);
    }

    /**
     * Opens the store address; the tag names the place it was opened from.
     */
    public static void openMarketByTag(String url, String tag) {
        Logger.info("market " + url + " from " + tag);
        view(url);
    }

    /**
     * Downloads the app into the apks folder, named by its package.
     */
    public static void downloadApk(final String url, final String packageName, String appName, String adType,
                                   final DownloadListener listener) {
        final DownloadTask task = new DownloadTask(packageName,
                new File(AppConstants.StoragePaths.apksDir, packageName + AppConstants.FileSuffixes.apkSuffix));
        listener.onDownloadStart(task);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    task.getFile().getParentFile().mkdirs();
                    DownloadUtils.downloadFile(new URL(url), task.getFile());
                    AppResources.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadComplete(task);
                        }
                    });
                } catch (Exception e) {
                    Logger.logException(e);
                    task.getFile().delete();
                }
            }
        }).start();
    }

    private static void view(String url) {
        AppUtils.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
