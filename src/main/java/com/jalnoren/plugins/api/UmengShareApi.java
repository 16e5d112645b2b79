/*
 * Sharing calls: share a title, content, target URL and image to one platform or to several,
 * optionally with a listener, check whether a platform is available, and release.
 */
package com.jalnoren.plugins.api;

import com.jalnoren.listeners.ShareListener;

public interface UmengShareApi {
    void share(int platformType, String title, String content, String targetUrl, String imageResource);

    void shareWithListener(String title, String content, String targetUrl, String imageResource, int platformType, ShareListener listener);

    /**
     * platformTypes holds the same int platform codes that share takes singly.
     */
    void shareToPlatforms(int[] platformTypes, String title, String content, String targetUrl, String imageResource, ShareListener listener);

    boolean isPlatformAvailable(int platformType);

    void release();
}
