/*
 * Reports whether the app was built with the release build type.
 */
package com.jalnoren.utils;

import com.jalnoren.BuildConfig;

public class BuildChecker {

    public static boolean isRelease() {
        return "release".equals(BuildConfig.BUILD_TYPE);
    }
}
