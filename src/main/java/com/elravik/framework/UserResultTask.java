/*
 * Carries one user-action result to native code. run sends a key, made of the callback's class
 * name plus TYPE_USER in slash form, with the code and message.
 */
package com.elravik.framework;

import android.util.Log;

final class UserResultTask
  implements Runnable
{
  final UserManager userCallback;
  final int resultCode;
  final String resultMessage;

  UserResultTask(UserManager userCallback, int resultCode, String resultMessage)
  {
    this.userCallback = userCallback;
    this.resultCode = resultCode;
    this.resultMessage = resultMessage;
  }

  public final void run()
  {
    Log.i("UserWrapper", "call back invoked on main thread");
    UserWrapper.nativeOnActionResult((this.userCallback.getClass().getName() + UserManager.TYPE_USER).replace('.', '/'), this.resultCode, this.resultMessage);
  }
}
