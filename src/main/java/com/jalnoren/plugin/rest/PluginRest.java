/*
 * Shows a rest reminder to the player as a modal dialog over the main activity. The dialog's title
 * is the app's name, and its message is the built-in reminder, the game's prompt, or both.
 */
package com.jalnoren.plugin.rest;

import android.app.AlertDialog;

import com.jalnoren.R;
import com.jalnoren.app.App;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.plugins.interfaces.RestService;
import com.jalnoren.utils.AppResources;

/**
 * The rest reminder, over the game.
 */
public class PluginRest extends BaseLifecycleCallbacks implements RestService {

    @Override
    public void startRest() {
        show(App.getInstance().getString(R.string.rest_message));
    }

    /**
     * The game's prompt; with addAll it is added to the app's own reminder.
     */
    @Override
    public void showRestPrompt(String prompt, boolean addAll) {
        // With addAll the built-in text comes first and the game's prompt follows on the next
        // line.
        show(addAll ? App.getInstance().getString(R.string.rest_message) + "\n" + prompt : prompt);
    }

    /**
     * Android views must be built on the UI thread, so the dialog is created inside the runnable
     * handed to runOnUiThread.
     */
    private static void show(final String message) {
        AppResources.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // setCancelable(false) stops back presses and outside taps from closing it, so
                // only the OK button, with its null listener, dismisses it.
                new AlertDialog.Builder(App.getInstance().mainActivity)
                        .setTitle(AppResources.getAppName())
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
    }
}
