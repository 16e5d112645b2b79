package com.jalnoren.bean;

/**
 * The backend's answer with the app's switches: status is "1" on success, and data holds them.
 */
public class RequestSwitchBean {

    private String status;
    private SwitchBean data;

    public String getStatus() {
        return status;
    }

    public SwitchBean getData() {
        return data;
    }
}
