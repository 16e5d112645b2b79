/*
 * Declares one callback that receives a check result as a string.
 */
package com.jalnoren.listeners;

/** app升级结果监听器 */
public interface AppUpdateListener {

	void onCheckComplete(String checkResults);	
}
