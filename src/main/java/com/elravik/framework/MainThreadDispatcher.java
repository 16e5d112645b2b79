package com.elravik.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the framework's result callbacks on the main thread, where the game takes them.
 */
final class MainThreadDispatcher
{
  private static final Handler handler = new Handler(Looper.getMainLooper());

  static void runOnMainThread(Runnable runnable)
  {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      handler.post(runnable);
    }
  }
}
