/*
 * Shows an alert whose title and message are string resources named by the two fields. The alert
 * has one Ok button, and the dialog closes on its own when that button is clicked.
 */
package com.elravik.framework;

import android.app.AlertDialog;

final class AlertRunnable implements Runnable {
    final String title;
    final String message;

    AlertRunnable(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public final void run() {
        // Names are turned into resource ids at run time, so a name with no matching string
        // resource gives id 0.
        AlertDialog alertDialog = (new AlertDialog.Builder(FrameworkState.context))
                .setTitle(FrameworkState.getIdentifier(this.title, "string"))
                .setMessage(FrameworkState.getIdentifier(this.message, "string"))
                .setPositiveButton("Ok", new AlertOkListener(this))
                .create();
        alertDialog.show();
    }
}
