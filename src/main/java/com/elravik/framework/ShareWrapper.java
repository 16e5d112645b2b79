/*
 * Codes run 0 to 3. onShareResult wraps the callback, code and message in a ShareResultTask for
 * MainThreadDispatcher, and that task calls nativeOnShareResult.
 */
package com.elravik.framework;

public class ShareWrapper {
    public static final int RESULT_CANCELLED = 2;
    public static final int RESULT_FAILED = 1;
    public static final int RESULT_NOT_SUPPORTED = 3;
    public static final int RESULT_SUCCESS = 0;

    /**
     * Native through JNI; calling it before the library is loaded throws UnsatisfiedLinkError.
     */
    static native void nativeOnShareResult(String key, int resultCode, String message);

    public static void onShareResult(ShareInfo callback, int resultCode, String message) {
        MainThreadDispatcher.runOnMainThread(new ShareResultTask(callback, resultCode, message));
    }
}
