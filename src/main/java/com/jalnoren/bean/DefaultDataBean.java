/*
 * Holds one promoted-app entry read from JSON, with Gson's SerializedName tying snake_case keys
 * such as "app_name" to camelCase fields. Every value is kept as a String and exposed through
 * plain getter and setter pairs, so the bean does no parsing or validation of its own;
 * DefaultSelfAdBean groups lists of these entries by placement.
 */
package com.jalnoren.bean;

import com.google.gson.annotations.SerializedName;

public class DefaultDataBean {

    /**
     * Carries no SerializedName, so Gson matches this field, ident and image by their exact Java
     * names, for example the key "updateTime" rather than "update_time".
     */
    private String updateTime;
    @SerializedName("vertical_image")
    private String verticalImage;
    /**
     * Kept as a String, so Gson stores a JSON number such as 3 as the text "3"; callers must parse
     * it before using it as a count.
     */
    @SerializedName("show_num")
    private String showNum;
    private String ident;
    private String image;
    @SerializedName("app_name")
    private String appName;
    @SerializedName("open_url")
    private String openUrl;
    @SerializedName("app_key")
    private String appKey;

    /**
     * The three platform-specific keys sit beside appKey as separate fields; Gson fills only those
     * whose keys appear and leaves the rest null.
     */
    @SerializedName("app_a005_key")
    private String appA005Key;

    @SerializedName("app_android_key")
    private String appAndroidKey;

    @SerializedName("app_ios_key")
    private String appIosKey;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVerticalImage() {
        return verticalImage;
    }

    public void setVerticalImage(String verticalImage) {
        this.verticalImage = verticalImage;
    }

    public String getShowNum() {
        return showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppA005Key() {
        return appA005Key;
    }

    public void setAppA005Key(String appA005Key) {
        this.appA005Key = appA005Key;
    }

    public String getAppAndroidKey() {
        return appAndroidKey;
    }

    public void setAppAndroidKey(String appAndroidKey) {
        this.appAndroidKey = appAndroidKey;
    }

    public String getAppIosKey() {
        return appIosKey;
    }

    public void setAppIosKey(String appIosKey) {
        this.appIosKey = appIosKey;
    }

}
