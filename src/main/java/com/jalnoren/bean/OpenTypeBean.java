/*
 * Models a status-plus-data response of on/off switches, read by Gson into nested static classes:
 * the top level carries a status string and a DataBean, which holds AdBean, ThirdBean and
 * MediaBean sections plus a plain banner string. Each section maps snake_case "_state" keys to
 * String fields, so the same key, such as "startup_state", is read independently in three
 * sections. Absent JSON objects leave their fields null, so a chain like
 * getData().getAd().getBanner() throws NullPointerException when "ad" is missing.
 */
package com.jalnoren.bean;

import com.google.gson.annotations.SerializedName;

public class OpenTypeBean {

    /**
     * No annotation, so Gson reads this from the key "status"; its values are not interpreted
     * anywhere in this class.
     */
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns null when the response lacks "data"; every section accessor below must then be
     * skipped.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can build it without an OpenTypeBean instance; the section classes
     * inside it are static for the same reason.
     */
    public static class DataBean {

        private AdBean ad;
        private ThirdBean third;
        /**
         * Plain key "banner" at this level, distinct from the "banner_state" keys inside
         * ThirdBean, AdBean and MediaBean that also land in fields named banner.
         */
        private String banner;
        private MediaBean media;

        public AdBean getAd() {
            return ad;
        }

        public void setAd(AdBean ad) {
            this.ad = ad;
        }

        public ThirdBean getThird() {
            return third;
        }

        public void setThird(ThirdBean third) {
            this.third = third;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        /**
         * The media section is filled only if present; getMedia returns null otherwise, like getAd
         * and getThird.
         */
        public MediaBean getMedia() {
            return media;
        }

        public void setMedia(MediaBean media) {
            this.media = media;
        }

        /**
         * Three switches under keys ending in "_state"; values stay as the JSON text, so "1" and 1
         * both reach the getter as the String "1".
         */
        public static class ThirdBean {

            @SerializedName("network_state")
            private String netWork;
            @SerializedName("startup_state")
            private String startUp;
            @SerializedName("banner_state")
            private String banner;

            public String getNetWork() {
                return netWork;
            }

            public void setNetWork(String netWork) {
                this.netWork = netWork;
            }

            public String getStartUp() {
                return startUp;
            }

            public void setStartUp(String startUp) {
                this.startUp = startUp;
            }

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }
        }

        /**
         * Eight ad switches, each from its own "_state" key; renaming a Java field is harmless for
         * Gson because the SerializedName value, not the field name, picks the key.
         */
        public static class AdBean {

            @SerializedName("banner_state")
            private String banner;
            @SerializedName("startup_state")
            private String startUp;
            @SerializedName("infix_state")
            private String infix;
            /**
             * Read from "parent_banner_state", separate from "banner_state" above, so the two
             * switches can differ.
             */
            @SerializedName("parent_banner_state")
            private String parentBanner;
            @SerializedName("paster_state")
            private String paster;
            @SerializedName("rest_state")
            private String rest;
            @SerializedName("unlock_state")
            private String unlock;
            @SerializedName("custom_state")
            private String custom;

            public String getCustom() {
                return custom;
            }

            public void setCustom(String custom) {
                this.custom = custom;
            }

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public String getStartUp() {
                return startUp;
            }

            public void setStartUp(String startUp) {
                this.startUp = startUp;
            }

            public String getInfix() {
                return infix;
            }

            public void setInfix(String infix) {
                this.infix = infix;
            }

            public String getParentBanner() {
                return parentBanner;
            }

            public void setParentBanner(String parentBanner) {
                this.parentBanner = parentBanner;
            }

            public String getPaster() {
                return paster;
            }

            public void setPaster(String paster) {
                this.paster = paster;
            }

            public String getRest() {
                return rest;
            }

            public void setRest(String rest) {
                this.rest = rest;
            }

            public String getUnlock() {
                return unlock;
            }

            public void setUnlock(String unlock) {
                this.unlock = unlock;
            }
        }

        /**
         * Fourteen switches for media placements, each a String from its own SerializedName key. A
         * missing key leaves only that field null; the rest still load.
         */
        public static class MediaBean {

            @SerializedName("ad_wall_state")
            private String adWallState;

            @SerializedName("banner_state")
            private String banner;

            @SerializedName("box_state")
            private String box;

            /**
             * Bound to "download_state"; the accessors getDonwloadType and setDonwloadType use the
             * field's name, not the key's.
             */
            @SerializedName("download_state")
            private String donwloadType;

            @SerializedName("game_re_state")
            private String gameRe;

            @SerializedName("infix_state")
            private String infix;

            @SerializedName("introduction_state")
            private String introduction;

            @SerializedName("mv_re_state")
            private String mvRe;

            @SerializedName("natural_state")
            private String natural;

            /**
             * Bound to "pay_for_state" and exposed as getPay4Ad; the Java name and key differ, so
             * search by either when tracing usage.
             */
            @SerializedName("pay_for_state")
            private String pay4Ad;

            @SerializedName("push_state")
            private String push;

            @SerializedName("shutdown_state")
            private String shutDown;

            /**
             * Same key as ThirdBean.startUp and AdBean.startUp, but read only from the "media"
             * object, so each section's value is independent.
             */
            @SerializedName("startup_state")
            private String startUp;

            @SerializedName("welcome_re_state")
            private String welcomeRe;

            public String getAdWallState() {
                return adWallState;
            }

            /**
             * Gson writes fields directly by reflection and does not call these setters, so logic
             * added to a setter would not run during parsing.
             */
            public void setAdWallState(String adWallState) {
                this.adWallState = adWallState;
            }

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public String getPay4Ad() {
                return pay4Ad;
            }

            public void setPay4Ad(String pay4Ad) {
                this.pay4Ad = pay4Ad;
            }

            public String getNatural() {
                return natural;
            }

            public void setNatural(String natural) {
                this.natural = natural;
            }

            public String getStartUp() {
                return startUp;
            }

            public void setStartUp(String startUp) {
                this.startUp = startUp;
            }

            public String getShutDown() {
                return shutDown;
            }

            public void setShutDown(String shutDown) {
                this.shutDown = shutDown;
            }

            public String getInfix() {
                return infix;
            }

            public void setInfix(String infix) {
                this.infix = infix;
            }

            public String getWelcomeRe() {
                return welcomeRe;
            }

            public void setWelcomeRe(String welcomeRe) {
                this.welcomeRe = welcomeRe;
            }

            public String getGameRe() {
                return gameRe;
            }

            public void setGameRe(String gameRe) {
                this.gameRe = gameRe;
            }

            public String getPush() {
                return push;
            }

            public void setPush(String push) {
                this.push = push;
            }

            public String getBox() {
                return box;
            }

            public void setBox(String box) {
                this.box = box;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getMvRe() {
                return mvRe;
            }

            public void setMvRe(String mvRe) {
                this.mvRe = mvRe;
            }

            public String getDonwloadType() {
                return donwloadType;
            }

            public void setDonwloadType(String donwloadType) {
                this.donwloadType = donwloadType;
            }
        }
    }
}
