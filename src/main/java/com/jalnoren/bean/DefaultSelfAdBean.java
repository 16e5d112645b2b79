/*
 * Groups DefaultDataBean entries into five lists, each filled by Gson from its own top-level JSON
 * key. A key missing from the JSON leaves its list null rather than empty, so callers check for
 * null before iterating.
 */
package com.jalnoren.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DefaultSelfAdBean {

    /**
     * The Java name differs from the key: the list under "home_re" is read and written through
     * getWallad and setWallad.
     */
    @SerializedName("home_re")
    private List<DefaultDataBean> wallad;
    @SerializedName("startup")
    private List<DefaultDataBean> startUp;
    @SerializedName("welcome_re")
    private List<DefaultDataBean> welcomeRe;
    @SerializedName("shutdown")
    private List<DefaultDataBean> shutDown;
    @SerializedName("introduction")
    private List<DefaultDataBean> introduction;

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this bean.
     */
    public List<DefaultDataBean> getWallad() {
        return wallad;
    }

    public void setWallad(List<DefaultDataBean> wallad) {
        this.wallad = wallad;
    }

    public List<DefaultDataBean> getStartUp() {
        return startUp;
    }

    public void setStartUp(List<DefaultDataBean> startUp) {
        this.startUp = startUp;
    }

    public List<DefaultDataBean> getWelcomeRe() {
        return welcomeRe;
    }

    public void setWelcomeRe(List<DefaultDataBean> welcomeRe) {
        this.welcomeRe = welcomeRe;
    }

    public List<DefaultDataBean> getShutDown() {
        return shutDown;
    }

    public void setShutDown(List<DefaultDataBean> shutDown) {
        this.shutDown = shutDown;
    }

    public List<DefaultDataBean> getIntroduction() {
        return introduction;
    }

    public void setIntroduction(List<DefaultDataBean> introduction) {
        this.introduction = introduction;
    }
}
