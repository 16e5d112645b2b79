/*
 * Runnable built by PushWrapper.onPushResult that holds a push callback, result code and message.
 * When run, it logs and then forwards the code and message to PushWrapper.nativeOnActionResult
 * under a key built from the callback's class.
 */
package com.elravik.framework;

import android.util.Log;

final class PushResultTask
  implements Runnable
{
  final PushManager pushCallback;
  final int resultCode;
  final String resultMessage;

  PushResultTask(PushManager pushCallback, int resultCode, String resultMessage)
  {
    this.pushCallback = pushCallback;
    this.resultCode = resultCode;
    this.resultMessage = resultMessage;
  }

  /**
   * TYPE_PUSH is appended before dots become slashes, so a callback of class a.b.Push gives the
   * key a/b/Push7. A null callback throws NullPointerException at getClass when the task runs.
   */
  public final void run()
  {
    Log.i("PushWrapper", "call back invoked on main thread");
    // native side identifies the listener by its class path plus the plugin type
    PushWrapper.nativeOnActionResult((this.pushCallback.getClass().getName() + PushManager.TYPE_PUSH).replace('.', '/'), this.resultCode, this.resultMessage);
  }
}
