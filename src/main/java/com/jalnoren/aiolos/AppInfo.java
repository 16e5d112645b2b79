/*
 * Holds process-wide values that the analytics classes read and overwrite directly: ids, app
 * metadata, the ad mode and the session id. It also keeps the encrypted backend tables and the
 * helper that resolves them.
 */
package com.jalnoren.aiolos;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.jalnoren.utils.ServerConfig;

class AppInfo {

    public static String adId          = "";
    public static String channel       = "";
    public static boolean allowAdTracking = true;
    public static String packageName   = "未设置";
    public static String versionName   = "未设置";
    /**
     * AdIdManager takes the background advertising-id path only when this is "3"; the value is
     * also sent as "dvt".
     */
    public static String adMode        = "2";

    /**
     * Overwritten by SessionTracker.startSession with each new session's UUID.
     */
    public static String sessionId     = "0";

    /**
     * Encrypted input for backendUrl; SessionTracker.uploadLogs passes this table with its key
     * seed.
     */
    public static final byte[] cipherKeyA = new byte[]{0x53, 0x1E, 0x6E, (byte) 0xd2, 0x72, (byte) 0xf3, 0x30, (byte) 0xFD, (byte) 0x93, (byte) 0x8a, 0x09, 0x5B, (byte) 0xEC, (byte) 0xBE, (byte) 0xc0, 0x59, (byte) 0x99, (byte) 0xEC, (byte) 0xe5, (byte) 0xc3, 0x32, (byte) 0x99, (byte) 0xb8, 0x2D, 0x73, 0x16, 0x63, (byte) 0x85, (byte) 0xb1, 0x3A, (byte) 0xad, (byte) 0x89};
    public static final byte[] cipherKeyB = new byte[]{-82, -30, -72, -7, -37, 53, -113, 7, 39, 37, -94, -58, 127, 111, -8, 111, -33, 86, -28, -91, 43, 46, 38, 74};

    /**
     * The backend address of one of the tables above: the jalnoren.server setting (no trailing
     * "/") when it is given, else the table decrypted with the key seed.
     */
    public static String backendUrl(byte[] table, String keySeed) {
        String setting = ServerConfig.getSetting();
        if (setting != null) {
            // Drops the final character of the setting, so a setting ending in "/" loses that
            // slash before a path is appended.
            return setting.substring(0, setting.length() - 1);
        }
        return DesUtil.decrypt(table, DesUtil.createDesKey(keySeed));
    }

    public static void initAppInfo(Context context) {
        try {
            packageName = context.getPackageName();
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = pInfo.versionName;
        } catch (Exception e) {
            // Rethrows the checked lookup failure undeclared, so a failed package lookup
            // propagates out of initAppInfo.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
