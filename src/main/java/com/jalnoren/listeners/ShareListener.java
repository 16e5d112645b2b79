package com.jalnoren.listeners;

/** 分享结果监听器 */
public interface ShareListener {

	/** 分享回调
	 * @param platform 分享平台
	 * @param status 分享状态
	 * @param data 分享回调信息
	 */
	void onShare(int platform, int status, String data);
}
