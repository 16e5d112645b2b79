/*
 * Gathers app identity once, in the constructor. The enabled flag comes from SdkSettings and the
 * channel from the UMENG_CHANNEL entry of the App manifest bundle. The package name has a trailing
 * ".huawei" removed, and the version name and code come from PackageManager. The getters return
 * these stored values, and only the enabled flag can change afterwards.
 */
package com.jalnoren.a;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalnoren.app.App;
import com.jalnoren.utils.SdkSettings;

/**
 * 应用信息
 *
 * @class : AppInfo
 */
public class AppInfo {
    private String channel;             //渠道号，对应UMENG_CHANNEL
    private String versionName;         //包版本名称
    private int versionCode;            //包版本号
    private String packageName;         //包名，已去掉.huawei后缀

    private boolean enabled;

    public AppInfo(Context context) {
        enabled = SdkSettings.isEnabled();

        channel = App.getInstance().manifestBundle.getString("UMENG_CHANNEL");

        packageName = stripHuaweiSuffix(context);

        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, versionName stays null and versionCode stays 0, and
            // construction still completes.
            e.printStackTrace();
        }
    }

    public String getChannel() {
        return channel;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    private String stripHuaweiSuffix(Context context) {
        // 去掉包名中的.huawei后缀
        String pkg = context.getPackageName();
        // Example: "com.demo.game.huawei" becomes "com.demo.game", and names without that ending
        // are returned unchanged.
        if (pkg.endsWith(".huawei")) {
            return pkg.substring(0, pkg.indexOf(".huawei"));
        } else {
            return pkg;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
