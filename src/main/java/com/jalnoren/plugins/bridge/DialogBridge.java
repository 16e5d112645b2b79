package com.jalnoren.plugins.bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.jalnoren.R;
import com.jalnoren.app.App;
import com.jalnoren.utils.AppResources;
import com.jalnoren.utils.MarketUtils;

/**
 * The game's dialogs, over its activity: the quit confirmation, in the app's words or the game's.
 */
public class DialogBridge {

    public static void showDefaultDialog() {
        showQuitConfirm();
    }

    public static void showQuitConfirm() {
        Activity activity = App.getInstance().mainActivity;
        show(AppResources.getAppName(), activity.getString(R.string.quit_message),
                activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel), false);
    }

    /**
     * The game's texts; with isRate "1" the positive button opens the app's store page instead of
     * quitting. index and type are the game's own marks of the dialog.
     */
    public static void showCustomQuitConfirm(String title, String message, String positive, String negative,
                                             String isRate, int index, int type) {
        show(title, message, positive, negative, "1".equals(isRate));
    }

    private static void show(final String title, final String message, final String positive, final String negative,
                             final boolean rate) {
        AppResources.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(App.getInstance().mainActivity)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (rate) {
                                    MarketUtils.openMarketPage(App.getInstance().getPackageName());
                                } else {
                                    App.getInstance().exitApp();
                                }
                            }
                        })
                        .setNegativeButton(negative, null)
                        .show();
            }
        });
    }
}
