package com.jalnoren.listeners;

/** 授权结果监听器 */
public interface AuthListener {

	/** 授权结果回调
	 * @param platform 授权平台
	 * @param status 授权状态
	 * @param message 授权回调信息
	 * @param data 授权回调信息
	 */
	void onAuth(int platform, int status, String message, String data);	
}
