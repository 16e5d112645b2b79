/*
 * Wraps a social plugin's code and message in a SocialResultTask for MainThreadDispatcher.
 */
package com.elravik.framework;

public class SocialWrapper
{
  /**
   * Codes here start at 1 (RESULT_SUCCESS is 1, RESULT_FAILED is 2), while IAPWrapper and
   * UserWrapper use 0 for success. A code must be read against the wrapper that produced it.
   */
  public static final int RESULT_CANCELLED = 3;
  public static final int RESULT_FAILED = 2;
  public static final int RESULT_NETWORK_ERROR = 7;
  public static final int RESULT_NOT_SUPPORTED = 4;
  public static final int RESULT_PENDING = 5;
  public static final int RESULT_SUCCESS = 1;
  public static final int RESULT_TIMEOUT = 6;
  public static final int RESULT_UNKNOWN = 8;

  static native void nativeOnSocialResult(String key, int resultCode, String message);

  public static void onSocialResult(SocialManager callback, int resultCode, String message)
  {
    MainThreadDispatcher.runOnMainThread(new SocialResultTask(callback, resultCode, message));
  }
}
