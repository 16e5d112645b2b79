/*
 * Holds two switch values as Strings; Gson fills gameSceneYouTube from the key "youtube_top_right"
 * and mvStatus from "mv_status", leaving either null if absent.
 */
package com.jalnoren.bean;

import com.google.gson.annotations.SerializedName;

public class SwitchBean {

    @SerializedName("youtube_top_right")
    private String gameSceneYouTube;
    @SerializedName("mv_status")
    private String mvStatus;

    public String getGameSceneYouTube() {
        return gameSceneYouTube;
    }

    public void setGameSceneYouTube(String gameSceneYouTube) {
        this.gameSceneYouTube = gameSceneYouTube;
    }

    public String getMvStatus() {
        return mvStatus;
    }

    public void setMvStatus(String mvStatus) {
        this.mvStatus = mvStatus;
    }
}
