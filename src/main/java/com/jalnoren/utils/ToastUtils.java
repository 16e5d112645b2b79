/*
 * Shows short or long toasts from any thread by posting the call to the UI thread.
 */
package com.jalnoren.utils;

import android.widget.Toast;

import com.jalnoren.app.App;

public class ToastUtils {

    public static void show(final String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showLong(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    private static void toast(final String msg, final int duration) {
        AppResources.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The application context is used, so showing a toast does not need a live
                // activity.
                Toast.makeText(App.getInstance(), msg, duration).show();
            }
        });
    }
}
