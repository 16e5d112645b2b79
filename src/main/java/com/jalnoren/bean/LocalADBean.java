/*
 * Describes one locally held ad: identity, creative image, link and open settings, schedule
 * strings, tracking URLs, and nested lists of question, interstitial and MV material entries. No
 * field has a SerializedName annotation, so if read with Gson like the annotated sibling beans,
 * each JSON key must equal the Java field name, for example "clickUrl" and "isSystemBrowser".
 * Getters and setters pass values straight through, with no parsing of times or flags.
 */
package com.jalnoren.bean;

import java.util.List;

public class LocalADBean {

    private String adId;
    private String image;
    private String appLink;
    private String appName;
    private String openType;
    private String appKey;
    private String adType;
    /**
     * The field name is used as written, and its accessors getVertiserId and setVertiserId follow
     * the same spelling.
     */
    private String vertiserId;
    private String adKey;
    /**
     * Both times are opaque Strings; any time-window check must parse them outside this class, as
     * nothing here compares startTime with endTime.
     */
    private String startTime;
    private String endTime;
    /**
     * Stored as text rather than a boolean, so callers compare strings to read it; the same holds
     * for isSystemBrowser and openType.
     */
    private String welcomeStatus;
    /**
     * Nested list of QBankBean entries; it stays null when the source omits it, so code walking
     * qbank must null-check first.
     */
    private List<QBankBean> qbank;
    private String folderPath;
    private String clickUrl;
    private String openUrl;//插屏跳转地址
    private String exposureUrl;
    /**
     * Element types for pmaterial and mvMaterialList are declared as PmaterialBean and
     * MaterialBean; like qbank, each list is null until set.
     */
    private List<PmaterialBean> pmaterial; //插屏启动页物料结构
    private List<MaterialBean> mvMaterialList; //MVBanner物料结构
    private String mvAdPos;
    private String isSystemBrowser; //是否用系统浏览器打开
    private String leftImage; //视频贴片广告止损图

    public String getLeftImage() {
        return leftImage;
    }

    public void setLeftImage(String leftImage) {
        this.leftImage = leftImage;
    }

    public String getIsSystemBrowser() {
        return isSystemBrowser;
    }

    public void setIsSystemBrowser(String isSystemBrowser) {
        this.isSystemBrowser = isSystemBrowser;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }


    public List<MaterialBean> getMvMaterialList() {
        return mvMaterialList;
    }

    public void setMvMaterialList(List<MaterialBean> mvMaterialList) {
        this.mvMaterialList = mvMaterialList;
    }

    public String getMvAdPos() {
        return mvAdPos;
    }

    public void setMvAdPos(String mvAdPos) {
        this.mvAdPos = mvAdPos;
    }

    /**
     * List getters return the stored reference, and setters keep the caller's list without
     * copying, so a list changed after setPmaterial is changed inside this bean too.
     */
    public List<PmaterialBean> getPmaterial() {
        return pmaterial;
    }

    public void setPmaterial(List<PmaterialBean> pmaterial) {
        this.pmaterial = pmaterial;
    }

    public String getExposureUrl() {
        return exposureUrl;
    }

    public void setExposureUrl(String exposureUrl) {
        this.exposureUrl = exposureUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public List<QBankBean> getQbank() {
        return qbank;
    }

    public void setQbank(List<QBankBean> qbank) {
        this.qbank = qbank;
    }

    public String getVertiserId() {
        return vertiserId;
    }

    public void setVertiserId(String vertiserId) {
        this.vertiserId = vertiserId;
    }

    public String getAdKey() {
        return adKey;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getWelcomeStatus() {
        return welcomeStatus;
    }

    public void setWelcomeStatus(String welcomeStatus) {
        this.welcomeStatus = welcomeStatus;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

}
