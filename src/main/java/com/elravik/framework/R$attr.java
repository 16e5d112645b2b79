/*
 * Empty final class with no fields, beside the other R$ resource holders.
 */
package com.elravik.framework;

public final class R$attr
{
}
