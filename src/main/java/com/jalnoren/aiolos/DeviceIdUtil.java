/*
 * Builds a device key of the form imei_mac_brand_model from the telephony id and the wlan0
 * hardware address. Each part is cached in PrefsHelper so later calls skip the system lookups.
 * getImei and getMacAddress check the cache first and call the read methods only on a miss, and
 * buildDeviceKey substitutes placeholders and caches those too.
 */
package com.jalnoren.aiolos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Enumeration;

class DeviceIdUtil {

    /**
     * 获取设备唯一ID
     *
     * @return 格式：{设备IMEI}_{设备WLAN的MAC地址}_{设备品牌}_{设备型号}
     */
    @SuppressLint("MissingPermission")
    public static String buildDeviceKey(Context ctx) {
        String deviceModel = Build.BRAND + "_" + Build.MODEL;
        String wifiMac = getMacAddress(ctx);
        String imei = getImei(ctx);

        if ("".equals(wifiMac)) {
            wifiMac = "null";
            // The placeholder is cached, so later getMacAddress calls return "null" without
            // reading the interfaces again.
            PrefsHelper.saveString(ctx, "m", wifiMac);
        }
        if (imei == null || "".equals(imei)) {
            imei = "-1";
            // Once "-1" is cached, readImei is not called again. Example: no MAC, no IMEI, brand
            // BrandA and model "Model 7" give "-1_null_BrandA_Model7".
            PrefsHelper.saveString(ctx, "i", imei);
        }

        return imei + "_" + wifiMac + "_" + deviceModel.replace(" ", "");
    }

    @SuppressLint("MissingPermission")
    public static String readImei(Context ctx) {
        String imei = "";
        try {
            TelephonyManager manager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                // May return null, and callers treat null like empty. Any exception, such as a
                // missing permission, leaves the result empty.
                imei = manager.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    public static String getImei(Context ctx) {
        String imei = PrefsHelper.loadString(ctx, "i", "");
        if (imei.equals("")) {
            imei = readImei(ctx);
            // Only a real value is cached, so a failed read is retried on the next call unless
            // buildDeviceKey has cached "-1".
            if (imei != null && !"".equals(imei)) {
                PrefsHelper.saveString(ctx, "i", imei);
            }
        }
        return imei;
    }

    public static String getMacAddress(Context ctx) {
        String preMac = PrefsHelper.loadString(ctx, "m", "");
        if (preMac.equals("")) {
            try {
                preMac = readWlanMac();
                if (preMac != null && !preMac.equals("")) {
                    PrefsHelper.saveString(ctx, "m", preMac);
                }
            } catch (Exception e) {
                // A failed interface read leaves the result empty, which buildDeviceKey turns into
                // "null".
                e.printStackTrace();
            }
        }
        return preMac;
    }

    /**
     * 获取设备WLAN MAC地址
     */
    public static String readWlanMac() {
        String mac = "";
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface iF = interfaces.nextElement();

                byte[] addr = iF.getHardwareAddress();
                if (addr == null || addr.length == 0) {
                    continue;
                }

                StringBuilder buf = new StringBuilder();
                for (byte b : addr) {
                    // Formatter prints a Byte as unsigned, so -1 becomes "FF". For example, bytes
                    // 0x02 and 0xAB give "02:AB:" before the trailing colon is removed.
                    buf.append(String.format("%02X:", b));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                String curMac = buf.toString();

                String name = iF.getName();
                // Every interface is formatted, but only wlan0 is kept; with no wlan0 the result
                // stays empty.
                if (name.equals("wlan0")) {
                    mac = curMac;
                }

            }
        } catch (Exception ex) {
            throw sneakyThrow(ex);
        }
        return mac;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
