/*
 * Serves interstitial ads through the Google Mobile Ads SDK and reports their events to an
 * AdListener2. check() tells whether both ids can be read from AppConfig. init() stores the
 * listener and picks the ids, then on the UI thread starts the SDK and loads the first ad. show()
 * displays the ad once it has loaded. The callbackSent flag, reset by each init(), lets the
 * listener hear at most one SDK load result per init(), either loaded or failed, so ads reloaded
 * after a close are not reported.
 */
package com.jalnoren.plugin.admob;

import android.text.TextUtils;

import com.jalnoren.app.App;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.interfaces.AdListener2;
import com.jalnoren.interfaces.AdPlugin;
import com.jalnoren.utils.AppConfig;
import com.jalnoren.utils.AppResources;
import com.jalnoren.utils.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class PluginAdmob extends BaseLifecycleCallbacks implements AdPlugin {
    private static final String LOG_TAG = "Admob";
    /**
     * This is created in the UI-thread task started by init() and stays null until then.
     */
    private InterstitialAd interstitialAd;
    private AdListener2 listener;
    private String appId;
    private String adUnitId;
    /**
     * Set by the first load success or failure, and cleared only by init().
     */
    private boolean callbackSent = false;

    private void initSdk(String id) {
        MobileAds.initialize(App.getInstance(), id);
    }

    private void loadInterstitial(String id) {
        interstitialAd = new InterstitialAd(App.getInstance());
        // The listener is attached and the first request is sent in a second UI-thread task, after
        // the ad object exists.
        AppResources.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Logger.info("Admob onAdClosed");
                        // Requests the next ad right away so a later show() has one. Since
                        // callbackSent is already true, the result of this load is not reported.
                        interstitialAd.loadAd(new AdRequest.Builder().build());
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Logger.info("Admob onAdFailedToLoad:" + errorCode);
                        // A failure that comes after a success or an earlier failure in the same
                        // init() is only logged.
                        if (callbackSent) return;
                        callbackSent = true;
                        if (listener != null)
                            listener.onFailed(LOG_TAG);
                    }

                    @Override
                    public void onAdLeftApplication() {
                        Logger.info("Admob onAdLeftApplication");
                    }

                    @Override
                    public void onAdOpened() {
                        Logger.info("Admob onAdOpened");
                        if (listener != null)
                            listener.onOpened(LOG_TAG);
                    }

                    @Override
                    public void onAdLoaded() {
                        Logger.info("Admob onAdLoaded");
                        // Unlike the failure path, this sets the flag only when a listener exists.
                        if (listener != null && !callbackSent) {
                            listener.onLoaded(LOG_TAG);
                            callbackSent = true;
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        Logger.info("Admob onAdClicked");
                        if (listener != null)
                            listener.onClicked(LOG_TAG);
                    }

                    @Override
                    public void onAdImpression() {
                        Logger.info("Admob onAdImpression");
                    }
                });
                // The SDK requires the unit id to be set before loadAd is called.
                interstitialAd.setAdUnitId(id);

                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

    }

    private String getAppId() {
        // AppConfig is read only while the cached value is empty, so a found value is kept and a
        // missing one is looked up again on each call.
        if (TextUtils.isEmpty(appId)) {
            appId = AppConfig.getValue("A18");
        }
        return appId;
    }

    private String getAdUnitId() {
        if (TextUtils.isEmpty(adUnitId)) {
            adUnitId = AppConfig.getValue("A20");
        }
        return adUnitId;
    }

    @Override
    public boolean check() {
        // Any exception from reading AppConfig counts as not usable instead of propagating.
        try {
            String id = getAppId();
            String adId = getAdUnitId();
            return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(adId);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void init(AdListener2 listener, String type, String id, String adId) {
        this.listener = listener;
        // This is cleared first so that this init() can report its own load result, even if an
        // earlier one already did.
        callbackSent = false;
        // Only type "2" is served. Any other type is answered with a message and onFailed, and the
        // SDK is never touched.
        if (!TextUtils.equals("2", type)) {
            listener.onMessage("Admob", "无对应广告类型:" + type);
            listener.onFailed("Admob");
            return;
        }
        // If either id is empty, both are replaced from AppConfig, including the one that was
        // given. For example, id "x" with an empty adId uses getAppId() and getAdUnitId() for
        // both. The replaced values are not checked again.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(adId)) {
            id = getAppId();
            adId = getAdUnitId();
            listener.onMessage("Admob", "key为空");
        } else {
            listener.onMessage("Admob", "正常");
        }
        Logger.info("Admob init:" + id + "==" + adId);
        // These are copied to final locals so the anonymous Runnable can capture them.
        final String myId = id;
        final String myAdId = adId;
        AppResources.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initSdk(myId);
                loadInterstitial(myAdId);
            }
        });

    }

    @Override
    public void show(String type) {
        // If no ad has loaded yet, the posted task does nothing and nothing is reported.
        AppResources.runOnUiThreadSafe(new Runnable() {
            @Override
            public void run() {
                if (isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

    @Override
    public boolean isLoaded() {
        // The null check covers calls made before the UI task in init() has created the ad.
        return interstitialAd != null && interstitialAd.isLoaded();
    }

}
