/*
 * Holds the device fields that SessionTracker.buildJson sends, filled once per upload by
 * DeviceInfoCollector.collectDeviceInfo.
 */
package com.jalnoren.aiolos;

class DeviceInfo {

    /**
     * "1" for a phone-size screen, "2" for large or xlarge.
     */
    private String deviceType;
    private String deviceModel;
    /**
     * Copied from AppInfo.adId at collection time; a null value leaves "did" out of the JSON.
     */
    private String adId;
    private String adMode;
    private String osVersion;
    /**
     * Longer side first, e.g. "2340x1080".
     */
    private String screenSize;
    /**
     * Language and country, e.g. "zh-CN".
     */
    private String language;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getAdMode() {
        return adMode;
    }

    public void setAdMode(String adMode) {
        this.adMode = adMode;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

}
