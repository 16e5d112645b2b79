/*
 * Lets the game request verification by type and request id.
 */
package com.jalnoren.plugins.api;

public interface VerifyApi {
    void verify(int verifyType, int requestId, String params);

    void verifyWithFlag(int verifyType, int requestId, boolean result, String params);
}
