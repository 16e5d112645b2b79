/*
 * Shared by the stand-ins of the third-party plugins: prints each call that reaches one.
 */
package com.jalnoren.plugin;

import java.util.Arrays;

public final class StandIn {

    /**
     * The share status that the share stand-in reports: the share did not happen.
     */
    public static final int SHARE_FAILED = 0;

    private StandIn() {
    }

    public static void log(String plugin, String method, Object... args) {
        String list = Arrays.toString(args);
        System.out.println("[stand-in " + plugin + "] " + method + "(" + list.substring(1, list.length() - 1) + ")");
    }
}
