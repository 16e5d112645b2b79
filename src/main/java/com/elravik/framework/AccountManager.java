package com.elravik.framework;

import java.util.Hashtable;

public abstract interface AccountManager
{
  /**
   * This 2 must not collide with the type numbers in PluginConfig, PayInfo, ShareInfo,
   * UserManager, SocialManager or PushManager.
   */
  public static final int TYPE_ACCOUNT = 2;

  public abstract String getAccount();

  public abstract String getToken();

  public abstract void login();

  public abstract void logout();

  public abstract void setAccount(String paramString);

  public abstract void setLoggedIn(boolean paramBoolean);

  public abstract void setNickname(String paramString);

  public abstract void setServerId(String paramString);

  public abstract void setState(int paramInt);

  public abstract void setValue(String paramString1, String paramString2);

  /**
   * Takes a key plus a whole table, while setValue takes a single pair.
   */
  public abstract void setValues(String paramString, Hashtable<String, String> paramHashtable);

  public abstract void setVisible(boolean paramBoolean);
}
