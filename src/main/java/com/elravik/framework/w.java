package com.elravik.framework;

import android.app.AlertDialog;

final class w implements Runnable {
    final String do__2;
    final String if__2;

    w(String title, String message) {
        this.do__2 = title;
        this.if__2 = message;
    }

    @Override
    public final void run() {
        AlertDialog alertDialog = (new AlertDialog.Builder(l.try_))
                .setTitle(l.if__3(this.do__2, "string"))
                .setMessage(l.if__3(this.if__2, "string"))
                .setPositiveButton("Ok", new x(this))
                .create();
        alertDialog.show();
    }
}
