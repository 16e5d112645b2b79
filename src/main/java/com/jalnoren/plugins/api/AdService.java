/*
 * Lets the game add or remove a banner ad; addBanner returns a boolean.
 */
package com.jalnoren.plugins.api;

public interface AdService {
    void removeBanner();

    boolean addBanner(int adType);
}
