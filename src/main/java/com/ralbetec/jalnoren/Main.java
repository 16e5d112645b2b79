package com.ralbetec.jalnoren;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.jalnoren.app.App;
import com.jalnoren.base.BaseActivity;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.utils.ConfigPlugins;

/**
 * The game's host activity. The engine draws into its content view; the plugins get its
 * lifecycle.
 */
public class Main extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().mainActivity = this;
        App.isReady = true;
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) plugin.onCreate();
    }

    @Override
    protected View getLayoutId() {
        return new FrameLayout(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) plugin.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) plugin.onResume();
    }

    @Override
    protected void onPause() {
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) plugin.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) plugin.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) plugin.onDestroy();
        if (App.getInstance().mainActivity == this) {
            App.getInstance().mainActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) plugin.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) plugin.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
