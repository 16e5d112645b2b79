package com.jalnoren.f.a.account;

/**
 * 华为账号服务
 */
public interface HuaweiAccountService {

    /** 华为账号登录 */
    void login();

    /**
     * 通过令牌登录
     *
     * @param authToken 华为账号令牌
     */
    void loginWithToken(String authToken);

    /** 获取当前华为账号 */
    void getAccountId();

    /** 华为账号登出 */
    void logout();

    /**
     * 当前华为账号发生变化后回调
     */
    void onAccountChanged(String accountId);
}
