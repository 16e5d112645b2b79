/*
 * Contract for a payment request: it reports amount, currency, order id and product id, and is
 * told whether it was paid and given product details. TYPE_PAY is 3.
 */
package com.elravik.framework;

import java.util.Hashtable;

public abstract interface PayInfo
{
  public static final int TYPE_PAY = 3;

  public abstract String getAmount();

  public abstract String getCurrency();

  public abstract String getOrderId();

  public abstract String getProductId();

  public abstract void setPaid(boolean paid);

  public abstract void setProductInfo(Hashtable<String, String> productInfo);
}
