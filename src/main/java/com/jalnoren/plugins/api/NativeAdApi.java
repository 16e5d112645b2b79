/*
 * Lets the game show a native ad; showNative returns a boolean.
 */
package com.jalnoren.plugins.api;

public interface NativeAdApi {
    boolean showNative();
}
