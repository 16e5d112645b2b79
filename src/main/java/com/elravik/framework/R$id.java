/*
 * Integer identifiers for seven views. The fields are non-final, so they are not compile-time
 * constants and every reference reads the current value at runtime.
 */
package com.elravik.framework;

public final class R$id
{
  public static int image_ad = 2131034112;
  public static int image_close = 2131034113;
  public static int password = 2131034116;
  public static int tips = 2131034118;
  public static int txt_password = 2131034117;
  public static int txt_username = 2131034115;
  public static int username = 2131034114;
}
