package com.jalnoren.f.bridge;

import com.jalnoren.plugins.api.VerifyApi;

/**
 * 验证插件桥接代理
 * 封装验证插件的API调用，提供逻辑层统一的访问入口
 * 支持基本验证和带状态的扩展验证功能
 */
public class VerifyProxy extends ProxyBase {

    /**
     * 验证方法（无返回标志）
     *
     * @param verifyType 验证类型
     * @param requestId  请求ID
     * @param params     验证参数
     */
    public static void verify(int verifyType, int requestId, String params) {
        // With no Verify plugin registered the request is dropped silently, and nothing reports
        // back for this requestId.
        VerifyApi service = lookupService("Verify");
        if (service == null) return;
        service.verify(verifyType, requestId, params);
    }

    /**
     * 验证方法（带返回标志）
     *
     * @param verifyType 验证类型
     * @param requestId  请求ID
     * @param result     验证标志
     * @param params     验证参数
     */
    public static void verifyWithFlag(int verifyType, int requestId, boolean result, String params) {
        VerifyApi service = lookupService("Verify");
        if (service == null) return;
        // result is forwarded unchanged alongside the other arguments.
        service.verifyWithFlag(verifyType, requestId, result, params);
    }
}
