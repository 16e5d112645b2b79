/*
 * Integer identifiers for two layout resources, kept as non-final static fields.
 */
package com.elravik.framework;

public final class R$layout
{
  public static int plugin_ads = 2130903040;
  public static int plugin_login = 2130903041;
}
