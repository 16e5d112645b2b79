/*
 * Implements a dialog click listener that keeps the AlertRunnable it was constructed with.
 */
package com.elravik.framework;

import android.content.DialogInterface;

class AlertOkListener implements DialogInterface.OnClickListener {
    final AlertRunnable alert;

    AlertOkListener(AlertRunnable alert){
        this.alert = alert;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
