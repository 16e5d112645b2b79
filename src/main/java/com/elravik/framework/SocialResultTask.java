package com.elravik.framework;

import android.util.Log;

final class SocialResultTask
  implements Runnable
{
  final SocialManager socialCallback;
  final int resultCode;
  final String resultMessage;

  SocialResultTask(SocialManager paramSocialManager, int paramInt, String paramString)
  {
    this.socialCallback = paramSocialManager;
    this.resultCode = paramInt;
    this.resultMessage = paramString;
  }

  public final void run()
  {
    Log.i("SocialWrapper", "call back invoked on main thread");
    SocialWrapper.nativeOnSocialResult(this.socialCallback.getClass().getName().concat(new StringBuilder().append(this.socialCallback.TYPE_SOCIAL).toString()).replace('.', '/'), this.resultCode, this.resultMessage);
  }
}
