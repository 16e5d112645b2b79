/*
 * Reads static fields from a class that is looked up by name at run time, using typed getters.
 * Each getter passes that class name and a key, usually one of the constants declared here, to
 * ReflectUtil.getStaticField, then casts the result to its own type. Any exception from the lookup
 * or the cast is caught and printed to standard error with the key and a stack trace. The getter
 * then returns its default instead of throwing. Nothing pairs a key with the getter that matches
 * its field's type, so a mismatch shows up only as that logged failure.
 */
package com.jalnoren.bridge;

import com.jalnoren.utils.ReflectUtil;

/**
 * Describe:反射框架的通用常量类
 */
public class FrameworkConstants {

    /**
     * The value of each constant, not its Java name, is the field name looked up on the reflected
     * class, so it must match that field's name exactly as spelled, case included.
     */
    public static final String SHARE_PLATFORMS = "SHARE_PLATFORMS_SET";
    public static final String FRAMEWORK = "FRAME_WORK";

    public static final String UMENG_ENABLED = "ENABLE_UMENG";
    public static final String UMENG_KEY = "KEY_UMENG";
    public static final String UMENG_APP_KEY = "UMENG_APPKEY";
    public static final String UMENG_CHANNEL = "UMENG_CHANNEL";
    public static final String UMENG_MESSAGE_SECRET = "UMENG_MESSAGE_SECRET";
    public static final String UMENG_WX_APP_ID = "UM_WX_APPID";
    public static final String UMENG_WX_APP_SECRET = "UM_WX_APPSECRTE";
    public static final String UMENG_QQ_APP_ID = "UM_QQ_APPID";
    public static final String UMENG_QQ_APP_KEY = "UM_QQ_APPKEY";

    public static final String TALKINGDATA_ENABLED = "ENABLE_TALKINGDATA";
    public static final String TALKINGDATA_KEY = "KEY_TALKINGDATA";
    public static final String TALKINGDATA_APP_ID = "TD_APP_ID";
    public static final String TALKINGDATA_CHANNEL_ID = "TD_CHANNEL_ID";

    public static final String GOOGLE_AD_TYPE = "GOOGLE_AD_TYPE";

    public static final String ADMOB_AD_UNIT_ID = "ADMOB_ADUNITID";
    public static final String ADMOB_VIDEO_AD_UNIT_ID = "ADMOB_ADUNITID_VIDEO";
    public static final String LOOPME_VIDEO_APP_KEY = "LOOPME_APPKEY_VIDEO";

    public static final String TRACKING_ID = "TRACKING_ID";
    public static final String GAME_NAME = "GAMENAME";
    public static final String VERSION_NAME = "VERSION_NAME";
    public static final String VERSION_CODE = "VERSION_CODE";

    public static final String ADVIEW_ID = "ADVIEW_ID";

    public static final String GDT_APP_ID = "GDT_APPID";
    public static final String GDT_BANNER_POS_ID = "GDT_BANNERPOSID";

    public static final String QIHOO_360_APP_ID = "QH_360_ID";

    public static final String BAIDU_MOBAD_APP_ID = "BAIDUMOBAD_APP_ID";
    public static final String BAIDU_MOBAD_APP_SECRET = "BAIDUMOBAD_APP_SEC";
    public static final String BAIDU_MOBAD_APP_SPACE_ID = "BAIDUMOBAD_APP_SPACE_ID";

    public static final String INMOBI_ACCOUNT_ID = "INMOBI_ACCOUNT_ID";
    public static final String INMOBI_PLACEMENT_ID = "INMOBI_PLACEMENT_ID";

    public static final String LENOVO_AD_OPEN_ID = "LENOVOAD_OPEN_ID";

    public static final String BAIDU_APPX_API_KEY = "BAIDUAPPX_APIKEY";
    public static final String BAIDU_APPX_AD_ID = "BAIDUAPPX_ADID";

    public static final String XIAOMI_TV_APP_ID = "TV_XIAOMI_APPID";
    public static final String XIAOMI_TV_APP_KEY = "TV_XIAOMI_APPKEY";
    public static final String TV_PLATFORM = "TV";

    public static final String TESTIN_ID = "TESTIN_ID";

    public static final String MANGO_ID = "MANGO_ID";

    public static final String LAUNCH_FLAG = "LUNCHGLAG";

    public static final String BASE_HEIGHT = "BASE_HEIGHT";
    public static final String BASE_WIDTH = "BASE_WIDTH";

    public static final String GAME_VIEW_WIDTH = "GAMEVIEW_WIDTH";
    public static final String GAME_VIEW_HEIGHT = "GAMEVIEW_HEIGHT";

    public static final String CLOSE_SCREEN_ROTATE = "CLOSE_SCREEN_ROTATE";
    public static final String FULL_SCREEN = "FULL_SCREEN";
    public static final String SCREEN_PORTRAIT = "SCREEN_PROTRAIT";

    public static final String COUNTRY = "COUNTRY";
    public static final String LANGUAGE_SETTING_KEY = "LANGUAGE";

    public static final String KEY_W1 = "W1";
    public static final String KEY_W2 = "W2";
    public static final String KEY_W3 = "W3";

    public static final String PLUGIN_NAMES = "PLUGIN_NAMES";

    public static final String PUB_LANGUAGE_DEFAULT = "PUB_LANGUAGE_DEFAULT";
    public static final String PUB_LANGUAGES = "PUB_LANGUAGES";
    public static final String PUB_LANGUAGE_ASSIGN = "PUB_LANGUAGE_ASSIGN";

    public static final String USER_SETTING_TIMEOUT = "USER_SETTING_TIMEOUT";
    public static final String SETTING_TIMEOUT = "SETTING_TIMEOUT";
    public static final String GAME_PAUSED = "GAME_IS_ON_PAUSE";


    /**
     * Every getter passes this name to ReflectUtil.getStaticField, so changing it redirects all
     * lookups at once.
     */
    private static final String CONSTANTS_CLASS_NAME = "com.ralbetec.framework.constant.C";

    /**
     * 根据常量名获取常量值
     *
     * @param key 常量名
     * @return boolean
     */
    public static boolean getBoolean(String key) {
        // This is the value returned whenever the lookup or cast throws, so false cannot tell a
        // missing field from one that holds false.
        boolean value = false;
        try {
            // The cast and the unboxing also throw if the field holds null or a non-Boolean value,
            // such as an Integer. Both cases land in the catch block.
            value = (Boolean) ReflectUtil.getStaticField(CONSTANTS_CLASS_NAME, key);
        } catch (Exception e) {
            // The message includes the key, so a failure can be traced back to the constant that
            // was used.
            System.err.println("[C] " + key + " reflect fail!");
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 根据常量名获取常量值
     *
     * @param key 常量名
     * @return long
     */
    public static long getLong(String key) {
        // Zero doubles as the failure value, so it cannot be told apart from a stored 0.
        long value = 0L;
        try {
            // The returned object must be a Long. An Integer value fails the cast instead of
            // widening, so this returns 0.
            value = (Long) ReflectUtil.getStaticField(CONSTANTS_CLASS_NAME, key);
        } catch (Exception e) {
            System.err.println("[C] " + key + " reflect fail!");
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 根据常量名获取常量值
     *
     * @param key 常量名
     * @return int
     */
    public static int getInt(String key) {
        int value = 0;
        try {
            // The same rule applies here: a Long or Short value fails this cast and yields 0.
            value = (Integer) ReflectUtil.getStaticField(CONSTANTS_CLASS_NAME, key);
        } catch (Exception e) {
            System.err.println("[C] " + key + " reflect fail!");
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 根据常量名获取常量值
     *
     * @param key 常量名
     * @return String
     */
    public static String getString(String key) {
        // A null result can mean either a failed lookup or a field that holds null.
        String value = null;
        try {
            // Casting null to String succeeds, so a null field returns null without logging
            // anything.
            value = (String) ReflectUtil.getStaticField(CONSTANTS_CLASS_NAME, key);
        } catch (Exception e) {
            System.err.println("[C] " + key + " reflect fail!");
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 根据常量名获取常量值
     *
     * @param key 常量名
     * @return String[]
     */
    public static String[] getStringArray(String key) {
        String[] value = null;
        try {
            // The cast needs a String[] object; an Object[] that holds only strings still fails,
            // and null is returned.
            value = (String[]) ReflectUtil.getStaticField(CONSTANTS_CLASS_NAME, key);
        } catch (Exception e) {
            System.err.println("[C] " + key + " reflect fail!");
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 根据常量名获取常量值（二维数组）
     *
     * @param key 常量名
     * @return String[][]
     */
    public static String[][] getStringMatrix(String key) {
        String[][] value = null;
        try {
            // This expects an array of String arrays, and rows may differ in length. A
            // one-dimensional String[] fails the cast and gives null.
            value = (String[][]) ReflectUtil.getStaticField(CONSTANTS_CLASS_NAME, key);
        } catch (Exception e) {
            System.err.println("[C] " + key + " reflect fail!");
            e.printStackTrace();
        }
        return value;
    }

}
