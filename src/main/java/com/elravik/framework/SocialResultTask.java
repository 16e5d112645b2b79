/*
 * Carries one social result to native code. run passes a native key, made of the callback's class
 * name plus TYPE_SOCIAL with dots turned to slashes, together with the code and message.
 */
package com.elravik.framework;

import android.util.Log;

final class SocialResultTask
  implements Runnable
{
  final SocialManager socialCallback;
  final int resultCode;
  final String resultMessage;

  SocialResultTask(SocialManager socialCallback, int resultCode, String resultMessage)
  {
    this.socialCallback = socialCallback;
    this.resultCode = resultCode;
    this.resultMessage = resultMessage;
  }

  public final void run()
  {
    Log.i("SocialWrapper", "call back invoked on main thread");
    SocialWrapper.nativeOnSocialResult((this.socialCallback.getClass().getName() + SocialManager.TYPE_SOCIAL).replace('.', '/'), this.resultCode, this.resultMessage);
  }
}
