/*
 * Lets the game open, close and query the app box and its list.
 */
package com.jalnoren.plugins.api;

import java.util.List;

public interface BoxApi {
    void open();

    String getBoxInfo();

    boolean isBoxShowing();

    void close();

    List<String> getBoxList();
}
