/*
 * Entry point for in-app payment. initPayment passes the context, string settings and listener to
 * PluginInitializer.initIAP. onPayResult wraps a PayInfo callback, result code and message in a
 * PayResultRunnable and hands it to MainThreadDispatcher.runOnMainThread.
 */
package com.elravik.framework;

import android.content.Context;

import com.elravik.core.InitListener;
import com.elravik.core.PluginInitializer;

import java.util.Hashtable;

public class IAPWrapper {
  /**
   * Codes run 0 to 7 with success at 0; other wrappers give the same names different values, so
   * read a code against IAPWrapper.
   */
  public static final int RESULT_CANCELLED = 2;
  public static final int RESULT_FAILED = 1;
  public static final int RESULT_NETWORK_ERROR = 3;
  public static final int RESULT_NOT_SUPPORTED = 6;
  public static final int RESULT_PENDING = 4;
  public static final int RESULT_SUCCESS = 0;
  public static final int RESULT_TIMEOUT = 5;
  public static final int RESULT_UNKNOWN = 7;

  public static void initPayment(Context context, Hashtable<String, String> params, InitListener listener)
  {
    PluginInitializer.initIAP(context, params, listener);
  }

  /**
   * Implemented in native code through JNI, so calling it before the native library is loaded
   * throws UnsatisfiedLinkError.
   */
  static native void nativeOnPayResult(String key, int resultCode, String message);

  public static void onPayResult(PayInfo callback, int resultCode, String message)
  {
    MainThreadDispatcher.runOnMainThread(new PayResultRunnable(callback, resultCode, message));
  }
}
