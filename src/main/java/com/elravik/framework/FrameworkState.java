package com.elravik.framework;

import android.content.Context;

import com.jalnoren.app.App;

/**
 * The framework's shared state: its context, resources by name, and the result of the order being
 * paid.
 */
final class FrameworkState
{
  static Context context = App.getInstance().mainActivity;
  static PayInfo payInfo;

  static int getIdentifier(String name, String type)
  {
    return context.getResources().getIdentifier(name, type, context.getPackageName());
  }

  static void onPayResult(int resultCode, String message)
  {
    IAPWrapper.onPayResult(payInfo, resultCode, message);
  }
}
