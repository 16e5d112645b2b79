package com.jalnoren.bean;

/**
 * The backend's answer with the address of the app's resources: status is "1" on success, and data holds it.
 */
public class ResourceUrlBean {

    private String status;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
