package com.jalnoren.utils;

/**
 * The parents' side of the app.
 */
public class ParentUtils {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    /**
     * The app's age group (meta-data APP_AGE) as the analytics plugin takes it.
     */
    public static String getAge4Umeng() {
        return AppConfig.getValue("APP_AGE");
    }

    /**
     * Opens QQ, where the parents' group is joined.
     */
    public static void joinQQGroup() {
        AppUtils.launchApp(QQ_PACKAGE, false);
    }
}
