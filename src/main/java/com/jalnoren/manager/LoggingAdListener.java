/*
 * Writes each ad event to the app log as the network name, a colon, then a fixed phrase or the
 * plugin's message; for example, onFailed("x") logs "x: no ad". Subclasses can override one event
 * and keep the logging of the rest.
 */
package com.jalnoren.manager;

import com.jalnoren.interfaces.AdListener2;
import com.jalnoren.utils.Logger;

/**
 * Hears an ad plugin and writes what it hears to the app's log.
 */
class LoggingAdListener implements AdListener2 {

    @Override
    public void onMessage(String network, String message) {
        Logger.info(network + ": " + message);
    }

    @Override
    public void onLoaded(String network) {
        Logger.info(network + ": ad loaded");
    }

    @Override
    public void onFailed(String network) {
        Logger.info(network + ": no ad");
    }

    @Override
    public void onOpened(String network) {
        Logger.info(network + ": ad opened");
    }

    @Override
    public void onClicked(String network) {
        Logger.info(network + ": ad clicked");
    }
}
