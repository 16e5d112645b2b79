/*
 * Declares one callback that receives the new checked state as a boolean.
 */
package com.jalnoren.listeners;

/** Log开启关闭监听 */
public interface LogSwitchListener {
    void onCheckedChanged(boolean isChecked);
}
