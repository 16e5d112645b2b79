package com.jalnoren.plugin.webview;

import com.jalnoren.analytics.AnalyticsManager;

/**
 * The web box's reports, sent to analytics. It keeps the page shown (0 home, 2 baby page), the
 * section last opened from, and whether the page was left by going back or by closing.
 */
public class WebBoxTracker {

    static final String SLIDE = "WEB_BOX_SLIDE";
    static final String OPEN = "WEB_BOX_OPEN";
    static final String ACTION = "WEB_BOX_ACTION";
    static final String DOWNLOADED = "WEB_BOX_DOWNLOADED";
    static final String HOME_EXPOSURE = "WEB_BOX_HOME_EXPOSURE";
    static final String BABY_EXPOSURE = "WEB_BOX_BABY_EXPOSURE";
    static final String APP_EXPOSURE = "WEB_BOX_APP_EXPOSURE";
    static final String TOGGLE = "WEB_BOX_TOGGLE";
    static final String GO_BACK = "WEB_BOX_GO_BACK";
    static final String EXIT = "WEB_BOX_EXIT";

    private static final WebBoxTracker INSTANCE = new WebBoxTracker();

    private int pageType;
    private String homeSection = "";
    private boolean goBackState;
    private boolean exitState;

    public static WebBoxTracker getInstance() {
        return INSTANCE;
    }

    private static AnalyticsManager analytics() {
        return AnalyticsManager.getInstance();
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setHomeSection(String section) {
        homeSection = section;
    }

    /**
     * Leaving the page by going back is reported once after the page was shown.
     */
    public void setGoBackState(boolean state) {
        if (goBackState && !state) analytics().recordEventWithValue(GO_BACK, String.valueOf(pageType));
        goBackState = state;
    }

    /**
     * Closing the page is reported once after the page was shown.
     */
    public void setExitState(boolean state) {
        if (exitState && !state) analytics().recordEventWithValue(EXIT, String.valueOf(pageType));
        exitState = state;
        goBackState = state;
    }

    public void reportSlide(String value) {
        analytics().reportEventWithLabel(SLIDE, value, String.valueOf(pageType));
    }

    public void reportOpen(String packageName, String action) {
        analytics().reportEventWithLabel(OPEN, packageName, action);
    }

    public void reportAction(String packageName, String action) {
        analytics().reportEventWithLabel(ACTION, action, homeSection);
    }

    public void reportDownloaded(String adCode) {
        analytics().recordEventWithValue(DOWNLOADED, adCode);
    }

    public void reportHomepageExposure() {
        analytics().recordEventWithValue(HOME_EXPOSURE, String.valueOf(pageType));
    }

    public void reportBabyPageExposure() {
        analytics().recordEventWithValue(BABY_EXPOSURE, String.valueOf(pageType));
    }

    public void reportAppExposure(String app) {
        analytics().recordEventWithValue(APP_EXPOSURE, app);
    }

    public void reportToggle(String id) {
        analytics().recordEventWithValue(TOGGLE, id);
    }
}
