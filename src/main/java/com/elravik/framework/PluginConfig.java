/*
 * Contract for a plugin's configuration: it reports an id, a description and a score, and takes
 * JSON config, params and extras plus an enabled flag and a level.
 */
package com.elravik.framework;

import org.json.JSONObject;

public abstract interface PluginConfig
{
  public static final int TYPE_DEFAULT = 1;

  public abstract String getDescription();

  public abstract String getId();

  public abstract float getScore();

  /**
   * Takes one of the TYPE_ values, which run from 1 (TYPE_DEFAULT) to 7 (TYPE_PUSH) across this
   * package with no repeats.
   */
  public abstract boolean isSupported(int type);

  public abstract void setConfig(JSONObject config);

  public abstract void setEnabled(boolean enabled);

  public abstract void setExtras(JSONObject extras);

  public abstract void setLevel(int level);

  public abstract void setParams(JSONObject params);
}
