/*
 * Lazily builds one shared ApiService for each Retrofit client, main and secondary, using
 * double-checked locking. The volatile fields let the unlocked null check see a fully built proxy,
 * and both getters share the class lock.
 */
package com.jalnoren.api;

import com.jalnoren.utils.network.RetrofitFactory;

/**
 * 获取api接口
 */
public class ApiServices {

    private static volatile ApiService secondaryApi = null;
    private static volatile ApiService mainApi = null;

    public static ApiService getMainApi() {
        if (mainApi == null) {
            synchronized (ApiServices.class) {
                if (mainApi == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a proxy.
                    mainApi = RetrofitFactory.getMainRetrofit().create(ApiService.class);
                }
            }
        }
        return mainApi;
    }

    public static ApiService getSecondaryApi() {
        if (secondaryApi == null) {
            synchronized (ApiServices.class) {
                if (secondaryApi == null) {
                    secondaryApi = RetrofitFactory.getSecondaryRetrofit().create(ApiService.class);
                }
            }
        }
        return secondaryApi;
    }
}
