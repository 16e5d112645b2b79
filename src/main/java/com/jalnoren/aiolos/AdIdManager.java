/*
 * Resolves the device identifier that uploads report and publishes it in the shared AppInfo.adId.
 * In ad mode "3" a background thread asks AdIdReader for an advertising id. It falls back to a
 * random "bb-" UUID when tracking is disallowed, the read is empty or the read throws, and only
 * then commits the value, so until that thread finishes AppInfo.adId keeps its earlier value. In
 * any other mode the id is loaded synchronously from preferences, or built once by DeviceIdUtil
 * and stored. init must run before getAdId, which reads preferences through the stored context.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

class AdIdManager {

    private Context context;
    private String appKey;
    private String channel;
    private String adIdPrefKey   = "dl_d";
    private String adIdBackupKey = "dl_b";
    /**
     * Written only by the background thread in init, and copied to AppInfo.adId by commitAdId once
     * that thread has settled on a value.
     */
    private String pendingAdId ="";

    private AdIdManager() {

    }

    public static synchronized AdIdManager getInstance() {
        return InstanceHolder.instance;
    }

    public void init(final Context ctx, String appKey, String channel) {
        context = ctx;
        this.appKey = appKey;
        this.channel = channel;
        try {

            if ("3".equals(AppInfo.adMode)) {

                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        if(AppInfo.allowAdTracking) {
                            try {
                                pendingAdId = AdIdReader.readAdId(ctx);
                                if("".equals(pendingAdId)) {
                                    // The "bb-" prefix marks a generated id, and
                                    // SessionTracker.buildJson adds "bid":"1" for it. A generated
                                    // id is not saved, so each init in this mode can produce a
                                    // different one.
                                    pendingAdId = "bb-" + UUID.randomUUID().toString();
                                    if (Aiolos.getInstance().isLogEnabled()) {
                                        Log.e("com.example.kidstudio", "【kidstudio-aiolos】initadid failure! [adid:" + pendingAdId);
                                    }
                                } else {
                                    if (Aiolos.getInstance().isLogEnabled()) {
                                        Log.e("com.example.kidstudio", "【kidstudio-aiolos】initadid success! [adid:" + pendingAdId);
                                    }
                                }
                            } catch (Exception e) {
                                pendingAdId = "bb-" + UUID.randomUUID().toString();
                                if (Aiolos.getInstance().isLogEnabled()) {
                                    Log.e("com.example.kidstudio", "【kidstudio-aiolos】initadid failure! [adid:" + pendingAdId);
                                }
                                e.printStackTrace();
                            }
                        } else {
                            pendingAdId = "bb-" + UUID.randomUUID().toString();
                            if (Aiolos.getInstance().isLogEnabled()) {
                                Log.e("com.example.kidstudio", "【kidstudio-aiolos】not allow adtracking, initadid failure! [adid:" + pendingAdId);
                            }
                        }
                        // Runs after every branch, so whichever value was chosen is published once
                        // the thread finishes.
                        commitAdId();
                    }
                }).start();

            } else {
                loadAdId();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAdId() {
        String adId = getAdId();
        // A stored id wins. Only when preferences hold nothing is a device key built and
        // persisted, so later inits reuse it.
        if ("".equals(adId)) {
            adId = DeviceIdUtil.buildDeviceKey(context);
            if (adId != null && !"".equals(adId)) {
                saveAdId(adId);
            }
        }
        AppInfo.adId = adId;
    }

    private void commitAdId() {
        AppInfo.adId = pendingAdId;
    }


    public boolean hasAdId() {
        // Checks the published AppInfo.adId, not preferences, so in mode "3" it reports false
        // until the background thread commits unless an earlier value is there.
        return !"".equals(AppInfo.adId);
    }

    public String getAdId() {
        return AiolosPrefs.getString(context, adIdPrefKey, "");
    }

    private void saveAdId(String adId) {
        AiolosPrefs.putString(context, adIdPrefKey, adId);
    }

    private static class InstanceHolder {
        private static final AdIdManager instance = new AdIdManager();
    }

}
