/*
 * Contract for an account plugin: it exposes the current account and token, runs login and logout,
 * and is given its account, server id, nickname, state, visibility and settings through setters.
 * TYPE_ACCOUNT is 2, a value no other TYPE_ constant in this package uses.
 */
package com.elravik.framework;

import java.util.Hashtable;

public abstract interface AccountManager
{
  public static final int TYPE_ACCOUNT = 2;

  public abstract String getAccount();

  public abstract String getToken();

  public abstract void login();

  public abstract void logout();

  public abstract void setAccount(String account);

  public abstract void setLoggedIn(boolean loggedIn);

  public abstract void setNickname(String nickname);

  public abstract void setServerId(String serverId);

  public abstract void setState(int state);

  public abstract void setValue(String key, String value);

  /**
   * Takes a whole table of strings under one key, where setValue takes a single string.
   */
  public abstract void setValues(String key, Hashtable<String, String> values);

  public abstract void setVisible(boolean visible);
}
