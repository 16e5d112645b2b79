/*
 * Wraps a push callback's code and message in a PushResultTask for MainThreadDispatcher; that task
 * then calls nativeOnActionResult.
 */
package com.elravik.framework;

public class PushWrapper
{
  public static final int RESULT_SUCCESS = 0;

  static native void nativeOnActionResult(String key, int resultCode, String message);

  public static void onPushResult(PushManager callback, int resultCode, String message)
  {
    MainThreadDispatcher.runOnMainThread(new PushResultTask(callback, resultCode, message));
  }
}
