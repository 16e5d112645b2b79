/*
 * Holds the backend's reply to the box-movie lookup: a status code and a data object with
 * timestmp, anim and key strings. It is read-only here, with getters only.
 */
package com.jalnoren.plugin.videoview.dl;

/**
 * The backend's answer to the box-movie lookup.
 */
public class VideoBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String timestmp;
        private String anim;
        private String key;

        public String getTimestmp() {
            return timestmp;
        }

        public String getAnim() {
            return anim;
        }

        public String getKey() {
            return key;
        }
    }
}
