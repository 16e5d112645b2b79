/*
 * Contract for a push plugin: register and unregister, a token and an alias, an on/off switch, and
 * lists of tags and topics.
 */
package com.elravik.framework;

import java.util.ArrayList;

public abstract interface PushManager
{
  /**
   * PushResultTask appends this 7 to the callback's class name to build the key it passes to
   * native code.
   */
  public static final int TYPE_PUSH = 7;

  public abstract String getAlias();

  public abstract String getToken();

  public abstract void register();

  public abstract void setAlias(String alias);

  public abstract void setPushEnabled(boolean enabled);

  public abstract void setTags(ArrayList<String> tags);

  public abstract void setToken(String token);

  public abstract void setTopics(ArrayList<String> topics);

  public abstract void unregister();
}
