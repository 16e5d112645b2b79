package com.jalnoren.interfaces;

/**
 * An ad network plugin: check that the build is set up for it, init it for one ad type, then show.
 */
public interface AdPlugin {

    boolean check();

    void init(AdListener2 listener, String type, String id, String adId);

    void show(String type);

    boolean isLoaded();
}
