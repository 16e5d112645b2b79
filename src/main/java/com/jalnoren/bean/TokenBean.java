package com.jalnoren.bean;

/**
 * The backend's answer with the session token: status is "1" on success, and data holds it.
 */
public class TokenBean {

    private String status;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
