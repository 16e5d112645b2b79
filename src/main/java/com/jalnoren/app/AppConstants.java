/*
 * Holds the app's shared constants as fields of nested interfaces and one nested class: string and
 * int codes, storage paths, preference and event key names, and user-facing labels. Interface
 * fields are implicitly public static final, so callers read them as AppConstants.Group.name with
 * no instance. Most values are compile-time constants that javac copies into each calling class,
 * so changing one means recompiling every user. StoragePaths is different: its paths are computed
 * from the environment and the application object when that interface is first initialized.
 */
package com.jalnoren.app;

import android.os.Environment;

/**
 * Constant definitions
 */
public interface AppConstants {

    /**
     * String codes that skip "5", "6" and "14", so they can't be produced by a counter or treated
     * as a continuous range. Compare them with strings read at runtime using equals(), because
     * such strings are not guaranteed to be the same instances.
     */
    interface KeywordCodeStrings {
        String codeZero = "0";
        String codeOne = "1";
        String codeTwo = "2";
        String intCode = "3";
        String newCode = "4";
        String tryCode = "7";
        String byteCode = "8";
        String caseCode = "9";
        String charCode = "10";
        String elseCode = "11";
        String gotoCode = "12";
        String longCode = "13";
        String thisCode = "15";
        String voidCode = "16";
        String breakCode = "17";
        String catchCode = "18";
    }

    /**
     * Declares no members, so implementing it adds no methods or constants.
     */
    interface Marker {
    }

    interface KindCodes {
        int kindOne = 1;
        int kindTwo = 2;
        int kindThree = 3;
    }

    /**
     * Actions are plain strings matched on their exact text, so renaming a value breaks any code
     * that still compares against the old text.
     */
    interface MessageActions {
        String cpdAction = "CPD";
        String wifiAction = "WIFI";
        String loginAction = "LOGIN";
        String getPurchaseAction = "GET_PURCHASE";
        String showHideWrTipAction = "SHOWHIDEWRTIP";
        String updateCourseAction = "UPDATE_COURSE";
        String loginCancelAction = "LOGIN_CANCEL";
    }

    interface ModeCodes {
        int modeOne = 1;
        int modeTwo = 2;
        int modeThree = 3;
    }

    interface IndexCodes {
        int codeZero = 0;
        int codeOne = 1;
        int codeTwo = 2;
        int codeThree = 3;
        int codeFour = 4;
        int codeFive = 5;
        int codeSix = 6;
    }

    /**
     * Values jump from 22 to 30, so these codes don't form a contiguous range.
     */
    interface ResultCodes {
        int codeTwenty = 20;
        int codeTwentyOne = 21;
        int codeTwentyTwo = 22;
        int codeThirty = 30;
        int codeThirtyOne = 31;
    }

    /**
     * Declaration order doesn't follow value order (caseToken 8401 comes after finalToken 8413),
     * and the ranges have gaps, so look values up by name rather than by arithmetic. All values
     * are distinct int compile-time constants, so they can serve together as switch case labels; a
     * duplicate would make such a switch fail to compile.
     */
    interface KeywordTokens {
        int doToken = 2;
        int ifToken = 7001;
        int forToken = 7002;
        int intToken = 7003;
        int newToken = 7004;
        int tryToken = 7005;
        int byteToken = 7006;
        int voidToken = 8408;
        int breakToken = 8409;
        int catchToken = 8410;
        int classToken = 8411;
        int constToken = 8412;
        int finalToken = 8413;
        int caseToken = 8401;
        int charToken = 8402;
        int elseToken = 8403;
        int gotoToken = 8404;
        int longToken = 8405;
        int floatToken = 8451;
        int shortToken = 8452;
        int superToken = 8453;
        int thisToken = 8455;
        int throwToken = 8460;
        int whileToken = 8461;
        int doubleToken = 8462;
        int importToken = 8463;
        int nativeToken = 9000;
        int publicToken = 9001;
        int staticToken = 9002;
        int switchToken = 9003;
        int throwsToken = 9004;
        int booleanToken = 9005;
        int defaultToken = 9006;
        int returnToken = 9010;
    }

    /**
     * Unlike the interfaces, this is a class with explicit public static final fields; nested in
     * an interface, it is implicitly public and static. The int values run from 1 to 19 but skip
     * 15.
     */
    class TokenCodes {
        public static final int tokenDo = 1;
        public static final int tokenIf = 2;
        public static final int tokenFor = 3;
        public static final int tokenInt = 4;
        public static final int tokenNew = 5;
        public static final int tokenTry = 6;
        public static final int tokenByte = 7;
        public static final int tokenCase = 8;
        public static final int tokenChar = 9;
        public static final int tokenElse = 10;
        public static final int tokenGoto = 11;
        public static final int tokenLong = 12;
        public static final int tokenThis = 13;
        public static final int tokenVoid = 14;
        public static final int tokenBreak = 16;
        public static final int tokenCatch = 17;
        public static final int tokenClass = 18;
        public static final int tokenConst = 19;
        /**
         * A String, not an int like the rest of the class, so comparing it with the int codes
         * needs a parse: Integer.parseInt("21") gives 21.
         */
        public static final String tokenFinal = "21";
    }

    interface LevelCodes {
        String levelOne = "1";
        String levelTwo = "2";
        String levelThree = "3";
    }

    interface BinaryValueCodes {
        String valueZero = "0";
        String valueOne = "1";
    }

    interface ChoiceCodes {
        String choiceOne = "1";
        String choiceTwo = "2";
    }

    interface WideValueCodes {
        String valueZero = "0";
        String valueOne = "1";
        String valueTwo = "2";
        String valueThree = "3";
        String valueFour = "4";
        String valueFive = "5";
    }

    /**
     * Both nested groups hold the identical values 0 and 1, so a value alone can't show which
     * group it came from.
     */
    interface FlagGroups {
        interface ToggleStates {
            int valueZero = 0;
            int valueOne = 1;
        }

        interface ToggleModes {
            int valueZero = 0;
            int valueOne = 1;
        }
    }

    /**
     * Holds the same three strings as PasterTypes, field for field; they stay equal only if both
     * are edited together.
     */
    interface PasterKeys {
        String prePaster = "pre_paster";
        String bgPaster = "bg_paster";
        String pausePaster = "pause_paster";
    }

    interface ItemCodes {
        String itemZero = "0";
        String itemOne = "1";
        String itemTwo = "2";
        String itemThree = "3";
        String itemFour = "4";
        String itemFive = "5";
    }

    interface StepCodes {
        String stepZero = "0";
        String stepOne = "1";
        String stepTwo = "2";
        String stepThree = "3";
        String stepFour = "4";
    }

    interface ThirdPartyStateKeys {
        String thirdStartupState = "third_startup_state";
        String thirdBannerState = "third_banner_state";
        String thirdNetworkState = "third_network_state";
    }

    interface AdStateKeys {
        String adInfixState = "ad_infix_state";
        String adStartupState = "ad_startup_state";
        String adPasterState = "ad_paster_state";
        String adParentBannerState = "ad_parent_banner_state";
        String adCustomState = "ad_custom_state";
        String adUnlockState = "ad_unlock_state";
        String adRestState = "ad_rest_state";
        String adBanner = "ad_banner";
    }

    interface StateKeys {
        String welcomeReState = "welcome_re_state";
        String gameReState = "game_re_state";
        String mvReState = "mv_re_state";
        String naturalState = "natural_state";
        String infixState = "infix_state";
        String shutdownState = "shutdown_state";
        String pay4adState = "pay4ad_state";
        String startupState = "startup_state";
        String boxState = "box_state";
        String introductionState = "introduction_state";
        String adWallState = "ad_wall_state";
        String downloadState = "download_state";
        /**
         * The value is "banner", without the "_state" suffix the other keys carry, and it differs
         * from AdStateKeys.adBanner ("ad_banner").
         */
        String bannerState = "banner";
        String pushState = "push_state";
    }

    interface PasterTypes {
        String prePaster = "pre_paster";
        String bgPaster = "bg_paster";
        String pausePaster = "pause_paster";
    }

    interface WonderlandFlags {
        String fromWonderlandKey = "IS_FROM_WONDERLAND";
    }

    interface TypeCodes {
        String typeOne = "1";
        String typeTwo = "2";
    }

    interface FlagCodes {
        String flagOne = "1";
        String flagTwo = "2";
    }

    interface ModeSettingCodes {
        String modeOne = "1";
        String modeTwo = "2";
        String modeThree = "3";
    }

    /**
     * Only 1, 2, 4, 5 and 7 are defined; 3 and 6 have no constant here.
     */
    interface ResultTypeCodes {
        String typeOne = "1";
        String typeTwo = "2";
        String typeFour = "4";
        String typeFive = "5";
        String typeSeven = "7";
    }

    interface ScanStateCodes {
        String stateZero = "0";
        String stateOne = "1";
        String stateTwo = "2";
        String stateThree = "3";
    }

    /**
     * Each suffix includes its leading dot, so it is appended directly: "icon" + jpgSuffix gives
     * "icon.jpg". FileExtensions holds the same six values.
     */
    interface FileSuffixes {
        String tempSuffix = ".temp";
        String jpgSuffix = ".jpg";
        String pngSuffix = ".png";
        String zipSuffix = ".zip";
        String jsonSuffix = ".json";
        String apkSuffix = ".apk";
    }

    /**
     * The values are Chinese text, so the source must be compiled with the encoding it is saved
     * in, or these strings come out garbled.
     */
    interface ActionLabels {
        String downloadLabel = "下载";
        String openLabel = "打开";
        String installLabel = "安装";
        String jumpChannelLabel = "跳转渠道";
    }

    interface AdSourceTypes {
        String adSource = "ad";
        String thirdAdSource = "thirdad";
        String selfAdSource = "selfad";
    }

    /**
     * Also non-ASCII text, so the same encoding rule applies; any match on these labels is by
     * exact string.
     */
    interface EntryLabels {
        String onlineVideoLabel = "在线视频";
        String busLabel = "巴士车";
        String parentCenterLabel = "家长中心";
        String removeAdsLabel = "付费去广告";
        String restLabel = "休息";
        String bannerLabel = "Banner";
        String forceUpdateLabel = "强制更新";
        String doctorHatLabel = "博士帽";
        String bottomLeftLabel = "左下角";
    }

    /**
     * Only appDirName and recommendImageDir are compile-time constants. Reading any other field
     * initializes the interface and runs every initializer below, including the App.getInstance()
     * calls, so the application object must already be set up by then. The values are computed
     * once and never refreshed.
     */
    interface StoragePaths {
        /**
         * getExternalStorageDirectory() returns a File; concatenation uses its path text, and the
         * added "/" lets directory names be appended directly.
         */
        String sdCardRoot = Environment.getExternalStorageDirectory() + "/";
        String appDirName = "com.ralbetec.jalnoren/";
        /**
         * With a root of "/sdcard/", this is "/sdcard/" followed by appDirName, so it ends in a
         * slash.
         */
        String appDataDir = sdCardRoot + appDirName;
        /**
         * Unlike appDataDir, this and the other subdirectory paths have no trailing slash, so
         * callers add one before a file name: iconsDir + "/a.png".
         */
        String iconsDir = appDataDir + "icons";
        String pcIconsDir = appDataDir + "pcicons";
        /**
         * Built from internal storage via getFilesDir(), unlike the external paths above; these
         * also lack a trailing slash.
         */
        String mp4Dir = App.getInstance().getFilesDir().getAbsolutePath() + "/MP4";
        String recordDir = App.getInstance().getFilesDir().getAbsolutePath() + "/record";
        String adsDir = appDataDir + "ads";
        String apksDir = appDataDir + "apks";
        /**
         * Yields the same string as appDataDir + "wonderland".
         */
        String wonderlandDir = sdCardRoot + appDirName + "wonderland";
        String filesDir = App.getInstance().getFilesDir().getAbsolutePath();
        /**
         * Android's getExternalFilesDir can return null when shared storage is unavailable;
         * concatenation then gives "null/", a relative path rather than an error.
         */
        String externalFilesDir = App.getInstance().getExternalFilesDir(null) + "/";
        /**
         * A relative path with a trailing slash, not rooted in any of the directories above.
         */
        String recommendImageDir = "res/img/xx/g/recommend/";
    }

    /**
     * Same six values as FileSuffixes.
     */
    interface FileExtensions {
        String tempSuffix = ".temp";
        String jpgSuffix = ".jpg";
        String pngSuffix = ".png";
        String zipSuffix = ".zip";
        String jsonSuffix = ".json";
        String apkSuffix = ".apk";
    }

    /**
     * Lookups match on each key's exact text; the field names are only aliases for it.
     */
    interface ConfigKeys {
        String tdChannelIdKey = "TD_CHANNEL_ID";
        String aiolosAppKey = "and_aiolos_appkey";
        String debugKey = "DEBUG";
        String appAgeKey = "APP_AGE";
        String isUgameKey = "IS_UGAME";
        String andAppProductIdKey = "and_app_product_id";
        String closeScreenRotateKey = "CLOSE_SCREEN_ROTATE";
        String noBannerStateKey = "NO_BANNER_STATE";
        String u3dKey = "U3D";
        String isHuaweiDrmKey = "IS_HUAWEI_DRM";
        String f1Key = "F1";
        /**
         * The value is spelled "SCREEN_PROTRAIT", unlike the field name, so any lookup must use
         * this exact text.
         */
        String screenPortraitKey = "SCREEN_PROTRAIT";
        String screenResolutionKey = "SCREEN_RESOLUTION";
        String biapLevelKey = "BIAP_LEVEL";
        String a1Key = "A1";
        String a2Key = "A2";
        String a3Key = "A3";
        String a3OneKey = "A3_1";
        String a3TwoKey = "A3_2";
        String a4Key = "A4";
        String a5Key = "A5";
        String a6Key = "A6";
        String a8Key = "A8";
        String a9Key = "A9";
        String a11Key = "A11";
        String a12Key = "A12";
        String a13Key = "A13";
        String a14Key = "A14";
        String a15Key = "A15";
        String a16Key = "A16";
        String a17Key = "A17";
        String a18Key = "A18";
        String a19Key = "A19";
        String a20Key = "A20";
        String a21Key = "A21";
        String a22Key = "A22";
        String a23Key = "A23";
        String a24Key = "A24";
        String a25Key = "A25";
        String umengChannelKey = "UMENG_CHANNEL";
        String a26Key = "A26";
        String a29Key = "A29";
        String a30Key = "A30";
        String a31Key = "A31";
        String a32Key = "A32";
        String a33Key = "A33";
        String a34Key = "A34";
        String a35Key = "A35";
        String a36Key = "A36";
        String a37Key = "A37";
        String a38Key = "A38";
        String a49Key = "A49";
    }

    interface NetworkSettings {
        /**
         * Read as milliseconds, 300000 is 300 seconds, or 5 minutes.
         */
        int timeoutMillis = 300000;
        String typeTwo = "2";
        String websiteUrl = "www.kidsapp.example/";
        String fixedKey = "87654321";
        /**
         * This and thisMonthTrafficKey repeat the strings in EventKeys, so either name gives the
         * same key text.
         */
        String canUseTrafficKey = "CAN_USE_TRAFFIC";
        String thisMonthTrafficKey = "THIS_MONTH_TRAFFIC";
        String typeThree = "3";
        /**
         * Both prefixes end in an underscore so a name can be appended: pluginPrefix + "x" gives
         * "plugin_x".
         */
        String pluginPrefix = "plugin_";
        String logPrefix = "log_";
        int sizeValue = 320;
        int maxCount = 50;
        /**
         * The f suffix is required, since 0.6 alone is a double and can't be assigned to a float.
         */
        float loadRatio = 0.6f;
    }

    interface MiscConstants {
        String kindKey = "KIND";
        String ergeddPackage = "com.mampod.ergedd";
        String recommendAppPackage = "com.ralbetec.jalnoren.recommendapp";
        /**
         * Holds the same string as recommendAppPackage and RecommendAppInfo.recommendAppPackage.
         */
        String recommendAppAltPackage = "com.ralbetec.jalnoren.recommendapp";
        String twoValue = "2";
        String bbtimePackage = "com.ralbetec.jalnoren.bbtime.android";
        String talk2kikiPackage = "com.ralbetec.jalnoren.talk2kiki";
        String encodedValue = "PKIknlUJFbfDl/x+9gLHYb/rL+xGeCZGmMXKn/44zeYYv0VxR/0vO89tXu0S/VCa";
        String adLabel = "广告";
        String iqiyiActivityClass = "com.jalnoren.plugin.videool.activity.IqiyiVideoActivity";
        String playSoundKey = "PLAYSOUND";
        String chantsPackage = "com.ralbetec.jalnoren.chants";
        String wonderlandPackage = "com.ralbetec.jalnoren.wonderland";
        String chinaLabel = "中国";
        /**
         * The array reference is final, but its elements can still be written, and every reader
         * shares this one array, so a write changes it for all readers.
         */
        String[] channelCodes = {"A005", "A030"};
        String urlKey = "URL";
        String notificationKey = "NOTIFICATION";
        String videoPathKey = "VIDEO_PATH";
    }

    interface EventKeys {
        /**
         * ldKey, ldeKey and ldpKey end in an underscore and onlineVideoListKey in a hyphen, so
         * they read as prefixes that callers extend with a suffix.
         */
        String ldKey = "LD_";
        String sdkBannerStrKey = "SDK_BANNER_STR";
        String webviewUrlKey = "WEBVIEW_URL";
        String userTimeoutKey = "USER_TIMEOUT";
        String timeTimeoutKey = "TIME_TIMEOUT";
        String canUseTrafficKey = "CAN_USE_TRAFFIC";
        String userAdIdKey = "USER_AD_ID";
        /**
         * These repeat PreferenceKeys.pc_wcpotKey and pc_wcpoKey, so both sets produce the same
         * key text.
         */
        String wcpotKey = "WCPOT";
        String wcpoKey = "WCPO";
        String sdkStartupShowTimeKey = "SDK_STARTUP_SHOW_TIME";
        String sdkBannerShowTimeKey = "SDK_BANNER_SHOW_TIME";
        String sdkStartupStrKey = "SDK_STARTUP_STR";
        String iqiyiJsonKey = "IQIYI_JSON";
        String cheatDebugKey = "CHEAT_DEBUG";
        String lastYmKey = "LAST_YM";
        String ldeKey = "LDE_";
        String ldpKey = "LDP_";
        String wlPushResultKey = "WL_PUSH_RESULT";
        String youtubeJsonKey = "YOUTUBE_JSON";
        String onlineVideoListKey = "OL_VIDEO_LIST_JSON-";
        String gameTimeKey = "GAME_TIME";
        String youtubeStateKey = "youtube_state";
        String mvStateKey = "mv_state";
        String endTimeKey = "END_TIME";
        String startTimeKey = "START_TIME";
        String uuidKey = "UUID";
        String biapStKey = "BIAP_ST";
        String installAppInfoKey = "INSTALL_APP_INFO";
        String thisMonthTrafficKey = "THIS_MONTH_TRAFFIC";
        String oppoNativeShowTimesKey = "OPPO_NATIVE_SHOW_TIMES";
    }

    interface PreferenceKeys {
        String timetableUpdateTimeKey = "timetable_updatetime";
        String babyUpdateTimeKey = "baby_updatetime";
        String zipAddressKey = "zip_address";
        String resourceUrlKey = "resource_url";
        String zipUrlKey = "zip_url";
        String restTimeNewKey = "restTime_new";
        String wakeTimeKey = "wakeTime";
        String sleepTimeKey = "sleepTime";
        String isOpenKey = "isOpen";
        String firstOpenUpdateDialogKey = "FIRST_OPEN_UPDATE_BABY_INFO_DIALOG";
        String restStartKey = "REST_START";
        /**
         * Keys are case-sensitive, and the pc_ fields mix "PC_", "PCData_" and "pc_" prefixes, so
         * copy each value rather than retyping it from the field name.
         */
        String pc_updateInfoKey = "PC_Updateinfo";
        String pc_deviceListKey = "PC_DeviceList";
        String pc_babyInfoKey = "PC_BabyInfo";
        String pc_babyAlarmKey = "PC_BabyAlarm";
        String pc_sexKey = "PCData_Sex";
        String pc_nicknameKey = "PCData_Nickname";
        String pc_ageKey = "PCData_Age";
        String pc_birthdayKey = "PCData_Birthday";
        String pc_updateShowKey = "pc_updateshow";
        String pc_ucenterKey = "PC_Ucenter";
        String pc_timeSettingKey = "PC_TimeSetting";
        String pc_wakeTimeKey = "PC_WakeTime";
        String pc_sleepTimeKey = "PC_SleepTime";
        String pc_dailyUseTimeKey = "PC_Daily_UseTime";
        String pc_weekdayUseTimeKey = "PC_PR_Weekday_UseTime";
        String pc_weekendUseTimeKey = "PC_PR_Weekend_UseTime";
        String pc_dailyRestTimeKey = "PC_Daily_RestTime";
        String pc_weekdayRestTimeKey = "PC_PR_Weekday_RestTime";
        String pc_weekendRestTimeKey = "PC_PR_Weekend_RestTime";
        String pc_userKey = "PC_User";
        String pc_wcpoKey = "WCPO";
        String pc_wcpotKey = "WCPOT";
        String pc_pay1Key = "PAY1";
        String rewardUpdateTimeKey = "REWARD_UPDATE_TIME";
        String pc_nightRestKey = "PC_NightRest";
        String welfareUpdateTimeKey = "REQUEST_WELFARE_UPDATE_TIME";
        String welfareFailTimeKey = "REQUEST_WELFARE_FAIL_TIME";
        String useTimeKey = "USE_TIME";
        String useOutTimeKey = "USE_OUT_TIME";
        String pc_eatTipKey = "PC_EatTip";
        String pc_brushTipKey = "PC_BrushTip";
        String pc_sittingTipKey = "PC_SittingTip";
        String pc_noonTipKey = "PC_NoonTip";
        String sittingUseTimeKey = "Sitting_UseTime";
        String showLoginDialogKey = "SHOW_LOGIN_DIALOG_IN_REST";
        String adTimeRecordKey = "ad_time_record";
        String guideShowKey = "guide_show";
        String pubKeyEntryKey = "pubKey20169";
        String enTokenKey = "enToken20169";
        String zeroValueKey = "0";
        String sendUmInstalledKey = "SEND_UM_4_INSTALLED_JALNOREN_APP";
        String sendUmUninstallKey = "SEND_UM_4_UNINSTALL_JALNOREN_APP";
        String sendUmStorageKey = "SEND_UM_4_EXTERNAL_STORAGE_CAPACITY";
    }

    /**
     * Repeats MiscConstants.recommendAppPackage in a group of its own.
     */
    interface RecommendAppInfo {
        String recommendAppPackage = "com.ralbetec.jalnoren.recommendapp";
    }

}
