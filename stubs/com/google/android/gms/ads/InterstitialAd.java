/*
 * Stand-in for the Google Mobile Ads SDK's interstitial ad (see MobileAds): a load reports no fill
 * unless a test made ads available; a loaded ad opens when shown. Callbacks come on the main
 * thread, as the SDK's do.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener() {
    };
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        System.out.println("[stand-in Google Mobile Ads] loadAd(" + adUnitId + ")");
        final boolean available = MobileAds.fill;
        main.post(new Runnable() {
            @Override
            public void run() {
                loaded = available;
                if (available) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        listener.onAdOpened();
    }
}
