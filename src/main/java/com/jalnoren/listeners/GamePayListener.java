package com.jalnoren.listeners;

/** 游戏购买结果监听器 */
public interface GamePayListener {

	/** 支付回调
	 * @param message 支付回调信息
	 */
	void onPayComplete(String message);

}
