/*
 * Shows a push message for a package with a title, content and image.
 */
package com.jalnoren.plugins.api;

public interface JalnorenPushApi {
    void show(String packageName, String title, String content, String img);
}
