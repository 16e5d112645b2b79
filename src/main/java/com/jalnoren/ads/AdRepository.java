package com.jalnoren.ads;

import com.jalnoren.app.AppConstants;
import com.jalnoren.utils.AppUtils;
import com.jalnoren.utils.callback.AdFetchCallback;
import com.jalnoren.utils.callback.AdResponse;

import java.io.File;

/**
 * The apps that the box's ads offer: an app downloaded into the apks folder is handed to Android
 * to install.
 */
public class AdRepository {

    private static final AdRepository INSTANCE = new AdRepository();

    public static AdRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Installs the ad's downloaded app; fails when it is not downloaded.
     */
    public void fetchAd(String packageName, String adType, AdFetchCallback callback) {
        File apk = new File(AppConstants.StoragePaths.apksDir, packageName + AppConstants.FileSuffixes.apkSuffix);
        if (apk.isFile() && apk.length() > 0) {
            AppUtils.installApkWithInfo(apk.getAbsolutePath(), packageName);
            callback.onSuccess(new AdResponse(packageName));
        } else {
            callback.onFailure(new AdResponse(packageName));
        }
    }
}
