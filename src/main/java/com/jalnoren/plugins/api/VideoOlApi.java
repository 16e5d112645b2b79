/*
 * Plays an online video by URL or requests a category's videos.
 */
package com.jalnoren.plugins.api;

public interface VideoOlApi {
    void playOnlineVideo(String url, String title, String title2, String title3, String title4);

    void requestOnlineVideo(String categoryId, String categoryName);
}
