/*
 * Pairs an ad type with a lastupdate string; with no annotations, a field-name-based reader binds
 * the keys "adType" and "lastupdate" exactly.
 */
package com.jalnoren.bean;

/**
 * Describe:下发福利 福利相关
 */
public class WelfareBean {
    private String adType;
    private String lastupdate;

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
    }

}
