package com.elravik.framework;

public class PushWrapper
{
  public static final int RESULT_SUCCESS = 0;

  /**
   * JNI binds native methods per class, so this is separate from UserWrapper's method of the same
   * name.
   */
  static native void nativeOnActionResult(String paramString1, int paramInt, String paramString2);

  public static void onPushResult(PushManager paramPushManager, int paramInt, String paramString)
  {
    MainThreadDispatcher.runOnMainThread(new PushResultTask(paramPushManager, paramInt, paramString));
  }
}
