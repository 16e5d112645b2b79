package com.elravik.framework;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class v implements com.elravik.a.a_2 {
    @Override
    public final void do__2() {
        l.if__4(3, "");
    }
    
    @Override
    public final void do__3(String response){

        try {
        	Log.d("onResponse", response);
            JSONObject jsonObject = new JSONObject(response);
            // getString throws JSONException when errMsg is missing, so a missing key, like
            // unparsable JSON, reports 1.
            String errMsg = jsonObject.getString("errMsg");
            // Only an errMsg of exactly "success" reports 0; any other text reports 1.
            if ((errMsg != null)&&errMsg.equals("success")) {
                l.if__4(0, "");	// 0 - 成功
			}else{
	            l.if__4(1, "");	// 1 - 失败
			}
        } catch (JSONException e) {
            l.if__4(1, "");
        }
    }
}
