package com.jalnoren.utils.network;

import com.jalnoren.utils.ServerConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit for the app's backend (ServerConfig): text answers as String, JSON as beans.
 */
public class RetrofitFactory {

    public static Retrofit getMainRetrofit() {
        return build(ServerConfig.getServerUrl());
    }

    /**
     * For the backend's second host; with one backend setting it is the same address.
     */
    public static Retrofit getSecondaryRetrofit() {
        return build(ServerConfig.getServerUrl());
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
