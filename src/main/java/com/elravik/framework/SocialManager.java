/*
 * Contract for a social plugin: it reports platform and user name, takes a user id, parameters and
 * an authorized flag, runs share, login and logout, and has updateFriend, which takes a string and
 * a long. TYPE_SOCIAL is 6.
 */
package com.elravik.framework;

import java.util.Hashtable;

public abstract interface SocialManager
{
  public static final int TYPE_SOCIAL = 6;

  public abstract String getPlatform();

  public abstract String getUserName();

  public abstract void setAuthorized(boolean authorized);

  public abstract void setSocialParams(Hashtable<String, String> params);

  public abstract void setUserId(String userId);

  public abstract void share();

  public abstract void socialLogin();

  public abstract void socialLogout();

  public abstract void updateFriend(String paramString, long paramLong);
}
