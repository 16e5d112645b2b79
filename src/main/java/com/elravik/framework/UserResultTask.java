package com.elravik.framework;

import android.util.Log;

final class UserResultTask
  implements Runnable
{
  final UserManager userCallback;
  final int resultCode;
  final String resultMessage;

  UserResultTask(UserManager paramUserManager, int paramInt, String paramString)
  {
    this.userCallback = paramUserManager;
    this.resultCode = paramInt;
    this.resultMessage = paramString;
  }

  public final void run()
  {
    Log.i("UserWrapper", "call back invoked on main thread");
    UserWrapper.nativeOnActionResult(this.userCallback.getClass().getName().concat(new StringBuilder().append(this.userCallback.TYPE_USER).toString()).replace('.', '/'), this.resultCode, this.resultMessage);
  }
}
