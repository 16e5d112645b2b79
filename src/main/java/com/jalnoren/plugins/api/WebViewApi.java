/*
 * Lets the game open web pages by id or URL, the rating page, links and other store pages.
 */
package com.jalnoren.plugins.api;

public interface WebViewApi {
    void openWebNavigator(int id);

    void openWebNavigator(String url);

    void giveMePraise(String url);

    void openLink(String url, String title, String description, String position, int closeTime);

    void openOtherMarket(String url);
}
