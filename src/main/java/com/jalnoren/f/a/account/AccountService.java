package com.jalnoren.f.a.account;

/**
 * 账号服务
 */
public interface AccountService {

    /**
     * 登录
     */
    void login();

    /**
     * Logs in with a token the caller already holds, beside the interactive login() above.
     */
    void loginWithToken(String token);

    /**
     * 获取账号
     */
    void getAccountId();

    /**
     * 绑定账号
     */
    void bindAccount(String code);

    /**
     * 用户登出
     */
    void logout();

    /**
     * 当前账号发生变化后回调
     *
     * @param accountId 当前账号
     */
    void onAccountChanged(String accountId);

    /**
     * 解绑账号
     */
    void unbindAccount(String accountId);
}
