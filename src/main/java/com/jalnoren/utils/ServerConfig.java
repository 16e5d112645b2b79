package com.jalnoren.utils;

/**
 * The base URL of the app's backend, ending in "/". It is a setting: the system property
 * jalnoren.server (README says how tries and tests point it at the local stand-in server).
 */
public class ServerConfig {

    public static final String SERVER_PROPERTY = "jalnoren.server";

    /**
     * The setting, or null when it is not given.
     */
    public static String getSetting() {
        String url = System.getProperty(SERVER_PROPERTY);
        if (url == null || url.isEmpty()) return null;
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getServerUrl() {
        String url = getSetting();
        return url == null ? "http://localhost/" : url;
    }
}
