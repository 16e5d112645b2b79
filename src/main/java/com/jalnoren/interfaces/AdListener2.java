package com.jalnoren.interfaces;

/**
 * Hears an ad plugin, each call with the network's name.
 */
public interface AdListener2 {

    void onMessage(String network, String message);

    void onLoaded(String network);

    void onFailed(String network);

    void onOpened(String network);

    void onClicked(String network);
}
