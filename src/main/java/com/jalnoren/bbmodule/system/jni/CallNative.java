/*
 * Declares static native entry points through which Java code calls into a native library, passing
 * strings or an int request code; no library is loaded here, so it must be loaded before the first
 * call or the JVM throws UnsatisfiedLinkError.
 */
package com.jalnoren.bbmodule.system.jni;

public class CallNative {
    public static native void setUserDefault(String key, String value);

    public static native void postNotification(String value);

    public static native void setGlobalFromOtherApp();


    public static native void postNotificationWithKeyAndValue(String key, String value, String other);

    public static native void gamePause();

    public static native void gameResume();

    public static native void gameExit();

    public static native void audioFocus();

    public static native void audioUnFocus();

    public static native void wonderlandDlCallBack(int requestCode);
}
