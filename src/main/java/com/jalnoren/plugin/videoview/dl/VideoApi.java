/*
 * Declares a Retrofit GET that fetches the box-movie lookup from a full URL and parses the reply
 * into VideoBean.
 */
package com.jalnoren.plugin.videoview.dl;

import com.jalnoren.utils.network.RetrofitFactory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The backend's box-movie lookup.
 */
public interface VideoApi {

    @GET
    Call<VideoBean> fetchVideo(@Url String url);

    /**
     * Each call creates a new proxy from the main Retrofit instance.
     */
    static VideoApi getInstance() {
        return RetrofitFactory.getMainRetrofit().create(VideoApi.class);
    }
}
