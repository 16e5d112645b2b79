/*
 * Empty default hooks for lifecycle, activity-result and permission callbacks, plus scene,
 * onKeyChainInit and finish events. A subclass overrides only the hooks it needs; nothing in this
 * class calls them.
 */
package com.jalnoren.base;

import android.content.Intent;

public abstract class BaseLifecycleCallbacks {
    public void onCreate(){}

    public void onWelcomeScene(){}

    public void onGameplayScene(){}

    public void onResume(){}

    public void onPause(){}

    public void onDestroy(){}

    public void onStart(){}

    public void onStop(){}

    public void onActivityResult(int requestCode, int resultCode, Intent data){}

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

    public void onKeyChainInit(){}

    public void onFinish(){}
}
