/*
 * Starts the rest reminder and shows a rest prompt through the service found under "Rest", fetched
 * again per call. Both methods do nothing when the service is missing.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.interfaces.RestService;

/**
 * 休息提示相关
 */
public class RestBridge extends ProxyBase {
    /**
     * 开始显示休息提示
     */
    public static void startRest() {
        RestService rest = lookupService("Rest");
        if (rest == null) {
            return;
        } else {
            rest.startRest();
        }
    }

    /**
     * 显示休息的提示
     */
    public static void showRestPrompt(String prompt, boolean addAll) {
        RestService rest = lookupService("Rest");
        if (rest == null) {
            return;
        } else {
            // prompt and addAll are forwarded unchanged.
            rest.showRestPrompt(prompt, addAll);
        }
    }
}
