/*
 * Contract for a share request: title and text to share, parameters given as a string table, and a
 * success flag. TYPE_SHARE is 4.
 */
package com.elravik.framework;

import java.util.Hashtable;

public abstract interface ShareInfo
{
  public static final int TYPE_SHARE = 4;

  public abstract String getShareText();

  public abstract String getShareTitle();

  public abstract void setShareParams(Hashtable<String, String> params);

  public abstract void setShareSuccess(boolean success);
}
