package com.elravik.framework;

import android.content.Context;

import com.jalnoren.app.App;

/**
 * The framework's shared state: its context, resources by name, and the result of the order being
 * paid.
 */
final class l
{
  static Context try_ = App.getInstance().mainActivity;
  static PayInfo for_;

  static int if__3(String paramString1, String paramString2)
  {
    return try_.getResources().getIdentifier(paramString1, paramString2, try_.getPackageName());
  }

  static void if__4(int paramInt, String paramString)
  {
    IAPWrapper.onPayResult(for_, paramInt, paramString);
  }
}
