/*
 * Empty final class that declares no constants and cannot be subclassed.
 */
package com.elravik.framework;

public final class FrameworkConstants {
}
