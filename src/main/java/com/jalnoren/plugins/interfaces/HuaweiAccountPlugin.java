/*
 * An account plugin: login, logout, and the account id as text.
 */
package com.jalnoren.plugins.interfaces;

public interface HuaweiAccountPlugin {
    void login();

    void logout();

    String getAccountId();
}
