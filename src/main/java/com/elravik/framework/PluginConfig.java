package com.elravik.framework;

import org.json.JSONObject;

public abstract interface PluginConfig
{
  /**
   * The type numbers run DEFAULT 1, ACCOUNT 2, PAY 3, SHARE 4, USER 5, SOCIAL 6 and PUSH 7, and
   * they must stay distinct.
   */
  public static final int TYPE_DEFAULT = 1;

  public abstract String getDescription();

  public abstract String getId();

  public abstract float getScore();

  public abstract boolean isSupported(int paramInt);

  public abstract void setConfig(JSONObject paramJSONObject);

  public abstract void setEnabled(boolean paramBoolean);

  public abstract void setExtras(JSONObject paramJSONObject);

  public abstract void setLevel(int paramInt);

  public abstract void setParams(JSONObject paramJSONObject);
}
