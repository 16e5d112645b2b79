/*
 * Declares two callbacks that take no arguments, one for success and one for failure.
 */
package com.jalnoren.listeners;

/** 解压回调 */
public interface UpzipListener {
	
	void success();
	
	void fail();
}
