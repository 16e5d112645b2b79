/*
 * Fetches the device's country, province, city and carrier from the backend once per init and
 * keeps them in AiolosPrefs, so they persist across launches. The response is parsed as JSON
 * holding a status and a data string. That string is itself a JSON array whose pieces map to the
 * four values. The getters read the stored values back and return the sentinel "未设置" when a value
 * is absent or empty. isAreaSet uses that sentinel to tell whether a country has ever been stored,
 * and the facade waits on it before uploading.
 */
package com.jalnoren.aiolos;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 区域逻辑
 */
class AreaLogic {
    /** 单例实例 */
    private static class SingletonHolder {
        private final static AreaLogic instance = new AreaLogic();
    }

    /** App的Context */
    private Context appContext;
    /** App的Key */
    private String appKey;
    /** 渠道ID */
    private String channel;
    /** 国家代码键 */
    private String countryKey = "areaLogic_country";
    /** 省份代码键 */
    private String provinceKey = "areaLogic_province";
    /** 城市代码键 */
    private String cityKey = "areaLogic_city";
    /** 运营商名称键 */
    private String carrierKey = "areaLogic_carrier";

    private AreaLogic() {

    }

    public static synchronized AreaLogic getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 初始化区域设置逻辑
     *
     * @param c
     *            上下文对象
     * @param appKey
     *            App的Key
     * @param channel
     *            渠道ID
     */
    public void init(Context c, String appKey, String channel) {
        appContext = c;
        this.appKey = appKey;
        this.channel = channel;

        try {
            // Every init sends exactly one request; any exception while building or queueing it is
            // only printed.
            requestAreaInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求区域信息
     */
    private void requestAreaInfo() {
        // 构建区域信息请求URL
        String url = AppInfo.backendUrl(AppInfo.cipherKeyB, "PtRYi3sp7TOR69UrKEIicA==");

        // The URL comes from AppInfo.backendUrl with cipherKeyB and a fixed encoded string. The
        // GET is asynchronous, so right after init, isAreaSet still reflects whatever an earlier
        // launch stored. This is why the facade's checkAndTrack may schedule a retry.
        RequestManager.getInstance().sendGet(appContext, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // A missing "status" or "data" field throws JSONException, and the
                            // catch below swallows it.
                            JSONObject jsObj = new JSONObject(response);
                            // 如果返回成功
                            if ("1".equals(jsObj.getString("status"))) {
                                String areaInfo = jsObj.getString("data");
                                // An empty data string leaves all four stored values as they were.
                                if (areaInfo == null || "".equals(areaInfo)) {
                                    return;
                                }
                                // The data value is the text of a JSON array. For example,
                                // ["a","b","c","d"] gives country a, province b, city c and
                                // carrier d.
                                JSONArray areaJson = new JSONArray(areaInfo);
                                String[] areaInfoArray = new String[areaJson.length()];
                                for (int i = 0; i < areaInfoArray.length; i++) {
                                    areaInfoArray[i] = areaJson.getString(i);
                                }
                                // Fewer than three pieces throws ArrayIndexOutOfBoundsException,
                                // which is caught, and nothing more is stored.
                                String country = areaInfoArray[0];
                                String province = areaInfoArray[1];
                                String city = areaInfoArray[2];
                                // The carrier is always the last piece. With exactly three pieces
                                // it equals the city, and with ["a","b","c","x","d"] the carrier
                                // is d and x is ignored.
                                String carrier = areaInfoArray[areaInfoArray.length - 1];
                                // Each piece is stored only when it is non-empty, so an empty
                                // piece keeps the previously stored value for that key.
                                if (country != null && !"".equals(country)) {
                                    AiolosPrefs.putString(appContext,
                                            countryKey, country);
                                }
                                if (province != null && !"".equals(province)) {
                                    AiolosPrefs.putString(appContext,
                                            provinceKey, province);
                                }
                                if (city != null && !"".equals(city)) {
                                    AiolosPrefs.putString(appContext, cityKey,
                                            city);
                                }
                                if (carrier != null && !"".equals(carrier)) {
                                    AiolosPrefs.putString(appContext,
                                            carrierKey, carrier);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    // Network errors are ignored, and the stored values stay as they were.
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
    }

    /**
     * 检查区域是否设置成功
     *
     * @return true：设置成功；false：设置失败
     */
    public boolean isAreaSet() {
        // getCountry never returns null, so this is false only when no country is stored, or when
        // the server sent the sentinel text itself as the country.
        String country = getCountry();
        return country != null && !"未设置".equals(country);
    }

    /**
     * 获取当前设置的国家代码
     *
     * @return 当前设置的国家代码
     */
    public String getCountry() {
        // For example, when nothing is stored, the default "" becomes "未设置". The other three
        // getters apply the same rule to their own keys.
        String country = AiolosPrefs.getString(appContext, countryKey, "");
        if (country == null || "".equals(country)) {
            country = "未设置";
        }
        return country;
    }

    /**
     * 获取当前设置的省份代码
     *
     * @return 当前设置的省份代码
     */
    public String getProvince() {
        String province = AiolosPrefs.getString(appContext, provinceKey, "");
        if (province == null || "".equals(province)) {
            province = "未设置";
        }
        return province;
    }

    /**
     * 获取当前设置的城市代码
     *
     * @return 当前设置的城市代码
     */
    public String getCity() {
        String city = AiolosPrefs.getString(appContext, cityKey, "");
        if (city == null || "".equals(city)) {
            city = "未设置";
        }
        return city;
    }

    /**
     * 获取当前设置的运营商
     *
     * @return 当前设置的运营商
     */
    public String getCarrier() {
        String carrier = AiolosPrefs.getString(appContext, carrierKey, "");
        if (carrier == null || "".equals(carrier)) {
            carrier = "未设置";
        }
        return carrier;
    }
}
