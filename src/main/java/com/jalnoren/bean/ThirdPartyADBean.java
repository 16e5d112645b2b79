package com.jalnoren.bean;

/**
 * The backend's answer with the third-party ad set-up: status is "1" on success, and data holds it.
 */
public class ThirdPartyADBean {

    private String status;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
