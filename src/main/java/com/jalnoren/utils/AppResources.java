package com.jalnoren.utils;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;

import com.jalnoren.app.App;

import java.util.Locale;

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
}
