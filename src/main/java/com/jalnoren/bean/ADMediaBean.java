package com.jalnoren.bean;

/**
 * One ad of the box page, as the page hands it over (JSON).
 */
public class ADMediaBean {

    private String blockInfo;
    private String appKey;
    private String position;
    private String appId;

    public String getBlockInfo() {
        return blockInfo;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getPosition() {
        return position;
    }

    public String getAppId() {
        return appId;
    }
}
