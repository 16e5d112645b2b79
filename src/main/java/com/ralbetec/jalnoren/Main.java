/*
 * Hosts the game. On creation it registers itself as the app's main activity, marks the app ready
 * and takes music audio focus. It forwards create, start, resume, pause, stop and destroy,
 * activity results and permission answers to each lifecycle plugin from ConfigPlugins. Pause,
 * resume, finish and focus changes also reach the native engine through CallNative.
 */
package com.ralbetec.jalnoren;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.jalnoren.app.App;
import com.jalnoren.base.BaseActivity;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.bbmodule.system.jni.CallNative;
import com.jalnoren.utils.ConfigPlugins;

/**
 * The game's host activity. The engine draws into its content view; the plugins get its
 * lifecycle.
 */
public class Main extends BaseActivity implements AudioManager.OnAudioFocusChangeListener {

    static {
        // The game engine's native library, which the game's native entry points are in.
        System.loadLibrary("game");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().mainActivity = this;
        App.isReady = true;
        // Focus changes come back through onAudioFocusChange, which passes them on to the engine.
        // onDestroy abandons the same listener.
        audioManager().requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) plugin.onCreate();
    }

    private AudioManager audioManager() {
        return (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only AUDIOFOCUS_GAIN counts as focus. Every other value, such as a transient loss, a
        // ducking loss or a transient gain, is sent as unfocus.
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            CallNative.audioFocus();
        } else {
            CallNative.audioUnFocus();
        }
    }

    @Override
    protected View getContentView() {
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
        CallNative.gameResume();
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) plugin.onResume();
    }

    @Override
    protected void onPause() {
        // On leaving, the engine pauses before the plugins and the base class. On return, the
        // order is base class, engine, then plugins, so the game is stopped first and resumed
        // early.
        CallNative.gamePause();
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) plugin.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) plugin.onStop();
        super.onStop();
    }

    /**
     * The game ends with its activity, as when the app exits.
     */
    @Override
    public void finish() {
        // gameExit runs on each call to finish, ahead of the base class. onDestroy itself tells
        // the engine nothing.
        CallNative.gameExit();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        audioManager().abandonAudioFocus(this);
        for (BaseLifecycleCallbacks plugin : ConfigPlugins.INSTANCE.getLifecyclePlugins()) plugin.onDestroy();
        // The shared reference is cleared only if it still points here. That way a newer Main that
        // onCreate already stored is not wiped when an older instance is destroyed late.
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
