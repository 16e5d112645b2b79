package com.jalnoren.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Holds per-platform app IDs, placement IDs and secrets for third-party SDKs, each read by Gson
 * from the snake_case key named in its SerializedName annotation. Every value is a String with a
 * matching getter and setter; nothing is checked or combined here, so a key absent from the JSON
 * simply leaves its field null and the caller decides how to react.
 */
public class KeyInfoBean {

    @SerializedName("baidu_union_ad_app_id")
    private String baiduAdAppId;   //代表广告的APPID

    @SerializedName("baidu_union_app_id")
    private String baiduAppId;     //代表联盟的APPID

    @SerializedName("gdt_app_id")
    private String gdtAppId;

    @SerializedName("gdt_banner_app_id")
    private String gdtBannerAppId;      //banner广告位ID

    /**
     * The JSON key is the general "gdt_app_secret", not a banner-specific one, yet the value is
     * exposed through getGdtBannerSecret; renaming the key means changing this annotation, not the
     * field.
     */
    @SerializedName("gdt_app_secret")
    private String gdtBannerSecret;  //banner的密钥

    @SerializedName("gdt_boot_app_id")
    private String gdtBootAppId;   //启动广告的广告位

    /**
     * Read from "gdt_native_app_secret" and kept apart from the secret above, so the two may hold
     * different values.
     */
    @SerializedName("gdt_native_app_secret")
    private String gdtNativeSecret;  //原生广告的密钥

    /**
     * The platform's general app ID; the banner and native placement IDs that follow come from
     * their own keys and are not derived from it here.
     */
    @SerializedName("oppo_app_id")
    private String oppoAppId;

    @SerializedName("oppo_banner_app_id")
    private String oppoBannerAppId;  //oppobanner广告

    @SerializedName("oppo_native_app_id")
    private String oppoNativeAppId;  //oppo的appID 原生广告

    @SerializedName("sina_app_id")
    private String sinaAppId;     //代表新浪的APPID

    /**
     * Read from "sina_app_secret" and returned as loaded; nothing here trims, decodes or checks
     * it.
     */
    @SerializedName("sina_app_secret")
    private String sinaAppSecret;

    @SerializedName("wx_app_id")
    private String wxAppId;     //代表微信的APPID

    @SerializedName("wx_app_secret")
    private String wxAppSecret;

    @SerializedName("wx_template_id")
    private String wxTemplateId;  //模版id

    /**
     * Accessors follow a different order from the fields; each getter and setter only reads or
     * writes its own field, and Gson binds by field, so reordering either has no effect on
     * parsing.
     */
    public String getGdtBootAppId() {
        return gdtBootAppId;
    }

    public void setGdtBootAppId(String gdtBootAppId) {
        this.gdtBootAppId = gdtBootAppId;
    }

    public String getGdtBannerAppId() {
        return gdtBannerAppId;
    }

    public void setGdtBannerAppId(String gdtBannerAppId) {
        this.gdtBannerAppId = gdtBannerAppId;
    }

    public String getOppoNativeAppId() {
        return oppoNativeAppId;
    }

    public void setOppoNativeAppId(String oppoNativeAppId) {
        this.oppoNativeAppId = oppoNativeAppId;
    }

    public String getOppoAppId() {
        return oppoAppId;
    }

    public void setOppoAppId(String oppoAppId) {
        this.oppoAppId = oppoAppId;
    }

    public String getOppoBannerAppId() {
        return oppoBannerAppId;
    }

    public void setOppoBannerAppId(String oppoBannerAppId) {
        this.oppoBannerAppId = oppoBannerAppId;
    }

    public String getGdtAppId() {
        return gdtAppId;
    }

    public void setGdtAppId(String gdtAppId) {
        this.gdtAppId = gdtAppId;
    }

    public String getGdtBannerSecret() {
        return gdtBannerSecret;
    }

    public void setGdtBannerSecret(String gdtBannerSecret) {
        this.gdtBannerSecret = gdtBannerSecret;
    }

    public String getGdtNativeSecret() {
        return gdtNativeSecret;
    }

    public void setGdtNativeSecret(String gdtNativeSecret) {
        this.gdtNativeSecret = gdtNativeSecret;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getWxAppSecret() {
        return wxAppSecret;
    }

    public void setWxAppSecret(String wxAppSecret) {
        this.wxAppSecret = wxAppSecret;
    }

    public String getSinaAppId() {
        return sinaAppId;
    }

    public void setSinaAppId(String sinaAppId) {
        this.sinaAppId = sinaAppId;
    }

    public String getSinaAppSecret() {
        return sinaAppSecret;
    }

    public void setSinaAppSecret(String sinaAppSecret) {
        this.sinaAppSecret = sinaAppSecret;
    }

    public String getBaiduAppId() {
        return baiduAppId;
    }

    public void setBaiduAppId(String baiduAppId) {
        this.baiduAppId = baiduAppId;
    }

    public String getBaiduAdAppId() {
        return baiduAdAppId;
    }

    public void setBaiduAdAppId(String baiduAdAppId) {
        this.baiduAdAppId = baiduAdAppId;
    }

    public String getWxTemplateId() {
        return wxTemplateId;
    }

    public void setWxTemplateId(String wxTemplateId) {
        this.wxTemplateId = wxTemplateId;
    }
}
