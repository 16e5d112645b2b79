/*
 * Contract for a user plugin: it reports account, server and session ids, a user name and a
 * logged-in flag, checks a token with verifyToken, and starts a login with userLogin. TYPE_USER is
 * 5.
 */
package com.elravik.framework;

public abstract interface UserManager
{
  public static final int TYPE_USER = 5;

  public abstract String getAccountId();

  public abstract String getServerId();

  public abstract String getSessionId();

  public abstract String getUsername();

  public abstract boolean isLoggedIn();

  public abstract void setLoggedIn(boolean loggedIn);

  public abstract boolean verifyToken(String token);

  public abstract void userLogin();
}
