/*
 * An ad source: whether an ad is there for an int position, and showing one, which takes no
 * position.
 */
package com.jalnoren.plugins.interfaces;

public interface AdService {
    boolean isAdAvailable(int pos);

    void showAd();
}
