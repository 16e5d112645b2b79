/*
 * Declares one callback that receives the paid flag once a check completes.
 */
package com.jalnoren.listeners;

/** 验证支付结果监听器 */
public interface CheckPaidListener {

	void onCheckComplete(boolean paid);

}
