/*
 * Stand-in for the Unity Ads SDK, which no registry serves here. It loads nothing from a network:
 * as the SDK with no ad to fill, it says nothing and is never ready, unless a test's own call to
 * setFillForTest makes an ad available; then it reports ready after initialize, and a show starts
 * and finishes the ad. Callbacks come on the main thread.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR, INTERNAL_ERROR }

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static volatile boolean fill;
    private static IUnityAdsListener listener;
    private static String placement;
    private static boolean ready;

    private UnityAds() {
    }

    public static void initialize(Activity activity, final String gameId, IUnityAdsListener unityAdsListener) {
        System.out.println("[stand-in Unity Ads] initialize(" + gameId + ")");
        listener = unityAdsListener;
        placement = gameId;
        ready = false;
        if (fill) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    ready = true;
                    listener.onUnityAdsReady(gameId);
                }
            });
        }
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        if (!ready || listener == null) {
            if (listener != null) listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "not ready");
            return;
        }
        ready = false;
        listener.onUnityAdsStart(placement);
        listener.onUnityAdsFinish(placement, FinishState.COMPLETED);
    }

    /**
     * For tests only: whether ads are available.
     */
    public static void setFillForTest(boolean available) {
        fill = available;
    }
}
