package com.jalnoren.listeners;

/** Log功能键点击监听 */
public interface LogFuncListener {
    /**
     * 功能键被点击时的回调
     */
    void onClick();
}
