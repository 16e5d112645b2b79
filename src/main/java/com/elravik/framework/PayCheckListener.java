/*
 * Reports a payment outcome to FrameworkState.onPayResult, always with an empty message. A
 * transport failure gives RESULT_NETWORK_ERROR. A JSON reply whose errMsg equals "success" gives
 * RESULT_SUCCESS. Any other errMsg value, a missing errMsg key or unparseable JSON gives
 * RESULT_FAILED.
 */
package com.elravik.framework;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class PayCheckListener implements com.elravik.a.ResponseListener {
    @Override
    public final void onFailure() {
        FrameworkState.onPayResult(IAPWrapper.RESULT_NETWORK_ERROR, "");
    }
    
    @Override
    public final void onResponse(String response){

        try {
        	Log.d("onResponse", response);
            JSONObject jsonObject = new JSONObject(response);
            String errMsg = jsonObject.getString("errMsg");
            if ((errMsg != null)&&errMsg.equals("success")) {
                FrameworkState.onPayResult(IAPWrapper.RESULT_SUCCESS, "");	// 0 - 成功
			}else{
	            FrameworkState.onPayResult(IAPWrapper.RESULT_FAILED, "");	// 1 - 失败
			}
        } catch (JSONException e) {
            FrameworkState.onPayResult(IAPWrapper.RESULT_FAILED, "");
        }
    }
}
