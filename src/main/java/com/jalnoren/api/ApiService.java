package com.jalnoren.api;

import com.jalnoren.bean.OpenTypeBean;
import com.jalnoren.bean.PubKeyBean;
import com.jalnoren.bean.RequestKeyBean;
import com.jalnoren.bean.RequestSwitchBean;
import com.jalnoren.bean.ResourceUrlBean;
import com.jalnoren.bean.ThirdPartyADBean;
import com.jalnoren.bean.TokenBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 网络请求接口
 */
public interface ApiService {

    /**
     * 获取公钥
     */
    @POST
    Call<PubKeyBean> fetchPubKey(@Url String url);

    /**
     * 请求获取key的信息
     * 参数：
     * platform    平台
     * app_key     app_key
     */
    @FormUrlEncoded
    @POST
    Call<RequestKeyBean> fetchRequestKey(@Url String url,
                                         @Field("platform") String platform,
                                         @Field("app_key") String appKey);

    /**
     * 获取打开类型
     * 参数：
     * platform    平台
     * channel     渠道
     * app_key     app_key
     * lang        语系
     * manufacturer手机品牌公司
     * versioncode 应用当前版本号
     */
    @FormUrlEncoded
    @POST
    Call<OpenTypeBean> fetchOpenType(@Url String url,
                                     @Field("platform") String platform,
                                     @Field("channel") String channel,
                                     @Field("app_key") String appKey,
                                     @Field("lang") String lang,
                                     @Field("manufacturer") String manufacturer,
                                     @Field("versioncode") String versionCode);

    /**
     * 请求，获取token信息
     * 参数：
     * dsn     当前设备唯一身份符
     * aeskey  aes key
     * pubkey  公钥
     */
    @FormUrlEncoded
    @POST
    Call<TokenBean> fetchToken(@Url String url,
                               @Field("dsn") String dsn,
                               @Field("aeskey") String aesKey,
                               @Field("pubkey") String pubKey);

    /**
     * 获取开关信息
     * 参数：
     * platform    platform
     * app_key     app_key
     * lang        lang
     * version     version
     */
    @FormUrlEncoded
    @POST
    Call<RequestSwitchBean> fetchRequestSwitch(@Url String url,
                                               @Field("platform") String platform,
                                               @Field("app_key") String appKey,
                                               @Field("lang") String lang,
                                               @Field("version") String version);

    /**
     * 获取资源url
     */
    @POST
    Call<ResourceUrlBean> fetchResourceUrl(@Url String url);

    /**
     * 获取字符串内容
     */
    @GET
    Call<String> fetchContent(@Url String url);

    /**
     * 获取第三方广告信息
     */
    @GET
    Call<ThirdPartyADBean> fetchThirdPartyAd(@Url String url);
}
