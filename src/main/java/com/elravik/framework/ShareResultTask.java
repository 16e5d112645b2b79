/*
 * Runnable built by ShareWrapper.onShareResult that holds a share callback, result code and
 * message. When run, it logs and forwards them to ShareWrapper.nativeOnShareResult.
 */
package com.elravik.framework;

import android.util.Log;

final class ShareResultTask
  implements Runnable
{
  final ShareInfo shareCallback;
  final int resultCode;
  final String resultMessage;

  ShareResultTask(ShareInfo shareCallback, int resultCode, String resultMessage)
  {
    this.shareCallback = shareCallback;
    this.resultCode = resultCode;
    this.resultMessage = resultMessage;
  }

  /**
   * TYPE_SHARE is appended before dots become slashes, so class a.b.Share gives the key
   * a/b/Share4. A null callback throws NullPointerException at getClass.
   */
  public final void run()
  {
    Log.i("ShareWrapper", "call back invoked on main thread");
    // native side identifies the listener by its class path plus the plugin type
    ShareWrapper.nativeOnShareResult((this.shareCallback.getClass().getName() + ShareInfo.TYPE_SHARE).replace('.', '/'), this.resultCode, this.resultMessage);
  }
}
