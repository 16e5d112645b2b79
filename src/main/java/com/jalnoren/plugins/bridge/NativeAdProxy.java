package com.jalnoren.plugins.bridge;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import com.jalnoren.app.App;
import com.jalnoren.f.bridge.AppodealProxy;
import com.jalnoren.f.bridge.ChartboostProxy;
import com.jalnoren.utils.AppResources;
import com.jalnoren.utils.AppUtils;

/**
 * Native ads: from the native ad networks, or the game's own one.
 */
public class NativeAdProxy {

    /**
     * Appodeal's native ad, or else Chartboost's.
     */
    public static void show() {
        if (!AppodealProxy.showNativeAd()) {
            ChartboostProxy.hasNativeAd();
        }
    }

    /**
     * The game's own native ad: its title, text and image, opening its address.
     */
    public static void showCustom(final String title, final String content, final String imagePath, final String url) {
        AppResources.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(App.getInstance().mainActivity)
                        .setTitle(title)
                        .setMessage(content)
                        .setIcon(Drawable.createFromPath(imagePath))
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AppUtils.openBrowser(url, 0);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        });
    }
}
