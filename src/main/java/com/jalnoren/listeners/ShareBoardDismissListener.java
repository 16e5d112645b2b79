package com.jalnoren.listeners;

/** 分享界面消失监听 */
public interface ShareBoardDismissListener {
	/** 分享面板消失回调
	 */
	void onDismiss();
}
