package com.jalnoren.bean;

/**
 * The backend's answer with the server's public key: status is "1" on success, and data holds it.
 */
public class PubKeyBean {

    private String status;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
