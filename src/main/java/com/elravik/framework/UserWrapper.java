/*
 * Entry point for user plugins. initUser passes the context, string settings and listener to
 * PluginInitializer.initUser. onUserResult wraps a UserManager callback, code and message in a
 * UserResultTask for MainThreadDispatcher. Two native methods are declared, one public and
 * returning a String, one package-private taking a key, code and message.
 */
package com.elravik.framework;

import android.content.Context;

import com.elravik.core.InitListener;
import com.elravik.core.PluginInitializer;

import java.util.Hashtable;

public class UserWrapper
{
  /**
   * The seventeen codes cover each value from 0 to 16 exactly once. Success is 0, as in
   * IAPWrapper, but RESULT_NOT_SUPPORTED is 3 here and 6 in IAPWrapper, and RESULT_NETWORK_ERROR
   * is 6 here and 3 there.
   */
  public static final int RESULT_ABORTED = 14;
  public static final int RESULT_CANCELLED = 2;
  public static final int RESULT_CLASS = 16;
  public static final int RESULT_FAILED = 1;
  public static final int RESULT_HANDLED = 15;
  public static final int RESULT_INVALID = 8;
  public static final int RESULT_LONG_WAIT = 11;
  public static final int RESULT_NETWORK_ERROR = 6;
  public static final int RESULT_NOT_SUPPORTED = 3;
  public static final int RESULT_OTHER = 9;
  public static final int RESULT_PENDING = 4;
  public static final int RESULT_RETRY = 10;
  public static final int RESULT_SUCCESS = 0;
  public static final int RESULT_THIS_STEP = 12;
  public static final int RESULT_TIMEOUT = 5;
  public static final int RESULT_UNKNOWN = 7;
  public static final int RESULT_VOID = 13;

  public static void initUser(Context context, Hashtable<String, String> params, InitListener listener)
  {
    PluginInitializer.initUser(context, params, listener);
  }

  /**
   * Implemented in native code through JNI, so calling it before the native library is loaded
   * throws UnsatisfiedLinkError.
   */
  public static native String getLoginServerId();

  static native void nativeOnActionResult(String key, int resultCode, String message);

  /**
   * A null callback is wrapped as given in the UserResultTask.
   */
  public static void onUserResult(UserManager callback, int resultCode, String message)
  {
    MainThreadDispatcher.runOnMainThread(new UserResultTask(callback, resultCode, message));
  }
}
