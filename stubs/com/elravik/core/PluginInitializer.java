/*
 * Stand-in for the plugin framework's core (not in the tree), which loads the payment and user
 * plugins: there are none to load here, so it reports initialisation done at once.
 */
package com.elravik.core;

import android.content.Context;

import java.util.Hashtable;

public final class PluginInitializer {

    private PluginInitializer() {
    }

    public static void initIAP(Context context, Hashtable<String, String> params, InitListener listener) {
        listener.onInitialized(true, "IAP");
    }

    public static void initUser(Context context, Hashtable<String, String> params, InitListener listener) {
        listener.onInitialized(true, "User");
    }
}
