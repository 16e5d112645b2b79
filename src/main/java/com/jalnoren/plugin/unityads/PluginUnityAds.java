/*
 * Connects the UnityAds SDK to the app's AdPlugin interface. init stores the listener, passes an
 * id to UnityAds.initialize and starts an 8-second timer. The SDK's ready and error callbacks and
 * that timer all try to report a load result. The shared callbackSent flag lets the first of them
 * report onLoaded or onFailed, and the others then skip. show and isLoaded go straight to the
 * static UnityAds API.
 */
package com.jalnoren.plugin.unityads;

import android.text.TextUtils;

import com.jalnoren.app.App;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.interfaces.AdListener2;
import com.jalnoren.interfaces.AdPlugin;
import com.jalnoren.utils.AppConfig;
import com.jalnoren.utils.AppResources;
import com.jalnoren.utils.Logger;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * 功能: 插件
 * 版本：1.0
 */
public class PluginUnityAds extends BaseLifecycleCallbacks implements AdPlugin {

    /**
     * Sent with every listener call so the host can tell which network reported.
     */
    private static final String networkName = "UnityAds";

    private AdListener2 listener;
    /**
     * Set once a load result has been reported, so later SDK callbacks and the timer skip
     * reporting again.
     */
    private boolean callbackSent = false;

    @Override
    public boolean check() {
        // The plugin counts as usable only when getGameId returns a non-empty value; null also
        // fails.
        return !TextUtils.isEmpty(getGameId());
    }

    @Override
    public void init(AdListener2 adListener, String appAd, String placementId, String placementSize) {
        ///////////////////////////////////////////// 通用标准操作 /////////////////////////////
        this.listener = adListener;
        // Cleared on each init so the new listener can get a result even if an earlier init
        // already reported one.
        callbackSent = false;

        Logger.logDebug("UnityAds init");
        // With no placement id, the game id is passed to UnityAds.initialize instead, and the
        // listener is told the key was empty.
        if (TextUtils.isEmpty(placementId)) {
            placementId = getGameId();
            // key为空
            listener.onMessage(networkName, "key为空");
        } else {
            // 正常
            listener.onMessage(networkName, "正常");
        }

        ////////////////////////////////////////////// 功能代码 ////////////////////////////
        initUnityAds(placementId);
        ///////////////////////////////////////////// 通用标准操作 //////////////////////////////////
        // 启动超时检测（8秒强制通知）
        startTimeoutCheck();
    }

    /**
     * 超时检测机制
     * 在SDK初始化后8秒，如果还没有收到回调，强制触发成功或失败
     */
    private void startTimeoutCheck() {
        // After 8000 ms the SDK's readiness at that moment decides the result: ready sends
        // onLoaded, not ready sends onFailed, unless a result was already sent.
        AppResources.runDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLoaded()) {
                    // 广告成功加载回调
                    if (!callbackSent) {
                        if (listener != null) {
                            callbackSent = true;
                            listener.onLoaded(networkName);
                        }
                    }
                } else {
                    // 广告加载失败回调
                    // 避免重复调用
                    if (callbackSent) {
                        return;
                    }
                    callbackSent = true;

                    if (listener != null) {
                        listener.onFailed(networkName);
                    }
                }
            }
        }, 8000);
    }

    //////////////////////////////////////////// 功能代码 ////////////////////////////

    private void initUnityAds(String placementId) {
        // Only the ready and error callbacks change the load result; start and finish are only
        // logged.
        UnityAds.initialize(App.getInstance().mainActivity, placementId, new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placement) {
                // 准备好展示广告
                Logger.logDebug("UnityAds onUnityAdsReady:" + placement);
                // The flag is set only when a listener exists, so with no listener a later
                // callback or the timer may still try to report.
                if (!callbackSent) {
                    if (listener != null) {
                        listener.onLoaded(networkName);
                        callbackSent = true;
                    }
                }
            }

            @Override
            public void onUnityAdsStart(String placement) {
                // 广告开始播放
                Logger.logDebug("UnityAds onUnityAdsStart:" + placement);
            }

            @Override
            public void onUnityAdsFinish(String placement, UnityAds.FinishState result) {
                // 广告播放结束
                Logger.logDebug("UnityAds onUnityAdsFinish:" + placement);
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                // 广告报错
                Logger.logDebug("UnityAds onUnityAdsError:" + message);
                if (!callbackSent) {
                    if (listener != null) {
                        listener.onFailed(networkName);
                        callbackSent = true;
                    }
                }
            }
        });
    }

    @Override
    public void show(String cb) {
        UnityAds.show(App.getInstance().mainActivity);
    }

    @Override
    public boolean isLoaded() {
        // This is the SDK's overall readiness rather than one placement's, and the timeout check
        // uses it to choose between success and failure.
        return UnityAds.isReady();
    }

    private String getGameId() {
        return AppConfig.getValue("A38");
    }
}
