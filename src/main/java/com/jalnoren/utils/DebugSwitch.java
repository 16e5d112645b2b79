package com.jalnoren.utils;

import java.io.File;

/**
 * Debug can be switched on for a build by a marker file in the app's storage folder.
 */
public class DebugSwitch {

    static final String MARKER = "debug.on";

    public static boolean isOn() {
        return new File(FileCache.getBasePath() + MARKER).exists();
    }
}
