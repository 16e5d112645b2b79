/*
 * Finishes at once when App already holds a main activity; otherwise records the launching
 * intent's IS_FROM_WONDERLAND flag, opens Main and finishes.
 */
package com.ralbetec.jalnoren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalnoren.app.App;

public class SplashAct extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//已有待处理的页面时直接结束，否则记录启动来源并进入Main页面
		if(App.getInstance().mainActivity != null){
			finish();
		}else{
			// A missing extra reads as false.
			App.getInstance().isSplashEnabled = getIntent().getBooleanExtra("IS_FROM_WONDERLAND", false);
			Intent i = new Intent(this, Main.class);
			startActivity(i);
			finish();
		}
	}

}
