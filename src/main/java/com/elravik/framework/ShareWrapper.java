package com.elravik.framework;

public class ShareWrapper {
    /**
     * NOT_SUPPORTED is 3 here but 6 in IAPWrapper, so codes mean different things per wrapper.
     */
    public static final int RESULT_CANCELLED = 2;
    public static final int RESULT_FAILED = 1;
    public static final int RESULT_NOT_SUPPORTED = 3;
    public static final int RESULT_SUCCESS = 0;

    static native void nativeOnShareResult(String paramString1, int paramInt, String paramString2);

    public static void onShareResult(ShareInfo paramShareInfo, int paramInt, String paramString) {
        MainThreadDispatcher.runOnMainThread(new ShareResultTask(paramShareInfo, paramInt, paramString));
    }
}
