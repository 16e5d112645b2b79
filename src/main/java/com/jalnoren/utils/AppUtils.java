package com.jalnoren.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.jalnoren.app.App;
import com.jalnoren.bean.AppInfoBean;
import com.jalnoren.bridge.FrameworkConstants;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * App-wide switches and app-level helpers.
 */
public class AppUtils {

    static final String TEST_MARKER = "test.device";

    /**
     * A test device carries a marker file in the storage root.
     */
    public static boolean isTestDevice(Context context) {
        return FileCache.isStorageAvailable() && new File(FileCache.getBasePath() + TEST_MARKER).exists();
    }

    /**
     * Simple mode (meta-data F1 = 1) runs the game without the third-party SDKs.
     */
    public static boolean isSimpleMode() {
        return "1".equals(AppConfig.getValue("F1"));
    }

    /**
     * Syncing is allowed when the device is online.
     */
    public static boolean checkCanSync() {
        return NetworkUtils.isNetworkAvailable();
    }

    /**
     * The screen timeout is overridden when the game's constants ask for it.
     */
    public static boolean shouldOverrideScreenTimeout() {
        return FrameworkConstants.getBoolean(FrameworkConstants.USER_SETTING_TIMEOUT);
    }

    /**
     * In-app payment is on when the build sets its level (meta-data BIAP_LEVEL, not "0").
     */
    public static boolean isPayEnabled() {
        String level = AppConfig.getValue("BIAP_LEVEL");
        return !level.isEmpty() && !"0".equals(level);
    }

    /**
     * Movies are off when the backend's switch mv_status, as stored, is "0".
     */
    public static boolean isMovieDisabled() {
        return "0".equals(AppPreferences.getString("mv_status", "1"));
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable();
    }

    static App app() {
        return App.getInstance();
    }

    /**
     * Ad data comes from the channel when its stored switch is on; the game reads it per call.
     */
    public static boolean useChannelAdData() {
        return "1".equals(AppPreferences.getString("use_channel_ad_data", "0"));
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            app().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the app. Without the permission check done, an app that is not installed opens its
     * store page instead.
     */
    public static void launchApp(String packageName, boolean hasCheckedPermission) {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            if (!hasCheckedPermission) MarketUtils.openMarketPage(packageName);
            return;
        }
        startActivity(intent);
    }

    /**
     * Opens the app, telling it that it was opened from here (IS_FROM_WONDERLAND).
     */
    public static void launchApp4Wonderland(String packageName, boolean hasCheckedPermission) {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            launchApp(packageName, hasCheckedPermission);
            return;
        }
        startActivity(intent.putExtra("IS_FROM_WONDERLAND", true));
    }

    public static void launchSubPackage(String packageName) {
        launchApp(packageName, true);
    }

    /**
     * Whether the file is an APK that Android can read.
     */
    public static boolean existsApk(String apkPath) {
        return new File(apkPath).exists() && app().getPackageManager().getPackageArchiveInfo(apkPath, 0) != null;
    }

    /**
     * Asks Android to install the APK and returns its package name, or "" when the file is no APK.
     */
    public static String installApk(String apkPath) {
        PackageInfo info = app().getPackageManager().getPackageArchiveInfo(apkPath, 0);
        if (info == null) return "";
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        startActivity(intent);
        return info.packageName;
    }

    public static void installApkWithInfo(String apkPath, String packageName) {
        setInstallPending(packageName, true);
        installApk(apkPath);
    }

    /**
     * The installed app's versionCode, or 0 when it is not installed.
     */
    public static int getApkVersionCode(String packageName) {
        try {
            return app().getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void uninstallApp(String packageName) {
        startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }

    public static void openBrowser(String url, int flags) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(flags));
    }

    private static List<AppInfoBean> appInfoList;

    /**
     * The apps installed on the device, as loaded last.
     */
    public static synchronized List<AppInfoBean> getAppInfoList() {
        if (appInfoList == null) refreshInstalledAppInfo();
        return appInfoList;
    }

    public static synchronized void refreshInstalledAppInfo() {
        List<AppInfoBean> list = new ArrayList<>();
        for (PackageInfo info : app().getPackageManager().getInstalledPackages(0)) {
            list.add(new AppInfoBean(info.packageName, info.versionName, info.versionCode));
        }
        appInfoList = list;
    }

    /**
     * The installed apps as JSON.
     */
    public static String getInstalledAppInfo() {
        return new Gson().toJson(getAppInfoList());
    }

    /**
     * The apps downloaded from here and waiting to be installed.
     */
    public static List<String> getAppPackages() {
        String stored = AppPreferences.getString("install_pending", "");
        return stored.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(stored.split(",")));
    }

    public static void setInstallPending(String packageName, boolean pending) {
        Set<String> packages = new LinkedHashSet<>(getAppPackages());
        if (pending) packages.add(packageName); else packages.remove(packageName);
        AppPreferences.putString("install_pending", TextUtils.join(",", packages));
    }

    /**
     * The international edition: the device does not speak Chinese.
     */
    public static boolean isInternational() {
        return !"zh".equals(AppResources.getLangGroup());
    }

    /**
     * Whether the app can be opened: it is installed and has a launcher entry.
     */
    public static boolean isAppAvailable(String packageName) {
        return app().getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * Whether the app was downloaded here and waits to be installed.
     */
    public static boolean needsInstall(String packageName) {
        return getAppPackages().contains(packageName) && !isAppInstalled(packageName);
    }

    public static void showDialog(Activity activity, int iconId, String title, String message,
                                  DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        new AlertDialog.Builder(activity)
                .setIcon(iconId)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, positive)
                .setNegativeButton(android.R.string.cancel, negative)
                .show();
    }

    /**
     * Started from the activity in front, or else from the app as a new task.
     */
    static void startActivity(Intent intent) {
        Activity activity = app().currentActivity;
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            app().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
