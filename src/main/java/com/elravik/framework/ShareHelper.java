/*
 * Holds one shared share-in-progress, whose text and title are read from its params table.
 * notifyShareResult always reports that same instance to ShareWrapper.
 */
package com.elravik.framework;

import android.content.Context;

import com.jalnoren.app.App;

import java.util.Hashtable;

/**
 * The share in progress, reported to the game through ShareWrapper.
 */
class ShareHelper implements ShareInfo
{
  static Context context = App.getInstance();
  private static final ShareHelper current = new ShareHelper();
  private Hashtable<String, String> params = new Hashtable<String, String>();

  static void notifyShareResult(int resultCode, String message)
  {
    ShareWrapper.onShareResult(current, resultCode, message);
  }

  public String getShareText()
  {
    return this.params.get("SharedText");
  }

  public String getShareTitle()
  {
    return this.params.get("SharedTitle");
  }

  /**
   * Keeps the caller's table itself, not a copy, so later changes to it show through getShareText
   * and getShareTitle.
   */
  public void setShareParams(Hashtable<String, String> params)
  {
    this.params = params;
  }

  public void setShareSuccess(boolean success)
  {
  }
}
