/*
 * Holds one self-served ad entry as fourteen String fields with plain getters and setters and no
 * parsing or defaults. It has no SerializedName annotations, so when a field-name-based reader
 * such as Gson fills it, each JSON key must match the Java field name exactly, camelCase and
 * snake_case alike.
 */
package com.jalnoren.bean;

public class SelfAdBean {

    private String adType;
    private String mediaage;
    private String vertiserId;
    private String appKey;
    private String appName;
    private String appLink;
    private String appImagePath;
    private String openType;
    /**
     * The field is adID with a capital ID, unlike adId in LocalADBean, so copying between the two
     * beans needs an explicit mapping.
     */
    private String adID;
    private String mediatype;

    private String updateTime;

    /**
     * Snake_case here, so the key read is "exposure_url", and the accessors carry the underscore
     * too: getExposure_url and setExposure_url.
     */
    private String exposure_url;

    /**
     * Size is held as text, not a number; formatting or comparing sizes needs parsing by the
     * caller.
     */
    private String appSize;


    /**
     * Like exposure_url, it stays null if the source omits it, so code reading it must check for
     * null first.
     */
    private String click_url;

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getMediaage() {
        return mediaage;
    }

    public void setMediaage(String mediaage) {
        this.mediaage = mediaage;
    }

    public String getVertiserId() {
        return vertiserId;
    }

    public void setVertiserId(String vertiserId) {
        this.vertiserId = vertiserId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAppImagePath() {
        return appImagePath;
    }

    public void setAppImagePath(String appImagePath) {
        this.appImagePath = appImagePath;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getAdID() {
        return adID;
    }

    public void setAdID(String adID) {
        this.adID = adID;
    }

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getExposure_url() {
        return exposure_url;
    }

    public void setExposure_url(String exposure_url) {
        this.exposure_url = exposure_url;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }
}
