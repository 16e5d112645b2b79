/*
 * The game's own-ad calls: start-up, ad and default data by type, ad web views, ad-list requests,
 * and writing and reading show-time records.
 */
package com.jalnoren.plugins.api;

public interface JalnorenAdApi {
    void startUp();

    String getADData(int type);

    void addAdWebView(int id);

    void writeShowTime(String id, String appUrl, String type);

    String getShowTime(String json);

    void showDefaultShutDown();

    void openAdWebView(int id, String pageNum, String num, String type);

    String getDefaultData(int type);

    void requestAdList(int id);
}
