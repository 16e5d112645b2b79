/*
 * Integer identifiers for two drawable resources, kept as non-final static fields.
 */
package com.elravik.framework;

public final class R$drawable
{
  public static int btn_close = 2130837504;
  public static int ui_ad = 2130837505;
}
