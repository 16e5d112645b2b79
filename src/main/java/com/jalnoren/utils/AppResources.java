package com.jalnoren.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.jalnoren.app.App;

import java.util.Locale;
import java.util.UUID;

/**
 * The app's resources, settings and main thread.
 */
public class AppResources {

    public static Resources getInstance() {
        return App.getInstance().getResources();
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            App.mainHandler.post(runnable);
        }
    }

    /**
     * The same, with a failure of the runnable logged instead of thrown.
     */
    public static void runOnUiThreadSafe(final Runnable runnable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    Logger.logException(e);
                }
            }
        });
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void post(Runnable runnable) {
        App.mainHandler.post(runnable);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        App.mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Started from the game's activity, which hands its results to the plugins.
     */
    public static void startActivityForResult(Intent intent, int requestCode) {
        App.getInstance().mainActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * The device language, such as "en" or "zh".
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getString(String name) {
        int id = getInstance().getIdentifier(name, "string", App.getInstance().getPackageName());
        return id == 0 ? "" : getInstance().getString(id);
    }

    public static String getVersionName() {
        return App.getInstance().versionName;
    }

    public static String getAppName() {
        return App.getInstance().getApplicationInfo().loadLabel(App.getInstance().getPackageManager()).toString();
    }

    public static String getChannel() {
        return App.getInstance().channel;
    }

    /**
     * The language group of the game's resources: "zh" for Chinese, else "en".
     */
    public static String getLangGroup() {
        return "zh".equals(getLanguage()) ? "zh" : "en";
    }

    /**
     * A unique id for this installation, made once and kept in the key chain.
     */
    public static String getGuid() {
        String guid = SecureStore.getInstance().get("GUID");
        if (guid.isEmpty()) {
            guid = UUID.randomUUID().toString();
            SecureStore.getInstance().put("GUID", guid);
        }
        return guid;
    }

    /**
     * The memory still free on the device, in MB.
     */
    public static int getUnusedMemory() {
        ActivityManager am = (ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return (int) (info.availMem / (1024 * 1024));
    }

    public static boolean isTablet() {
        return (getInstance().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getCarrier(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    public static String getAndroidId() {
        return DeviceInfo.getDeviceId();
    }

    /**
     * The test group (A/B) that the device falls in for the given test: 0 or 1, fixed per device.
     */
    public static int getTestType(int key) {
        return Math.abs((getGuid() + key).hashCode()) % 2;
    }
}
