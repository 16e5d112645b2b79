package com.jalnoren.utils;

/**
 * Whether the third-party SDKs run: not in simple mode.
 */
public class SdkSettings {

    public static boolean isEnabled() {
        return !AppUtils.isSimpleMode();
    }
}
