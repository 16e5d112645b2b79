package com.elravik.framework;

import android.content.DialogInterface;

class x implements DialogInterface.OnClickListener {
    final w do__2;

    x(w parent){
        this.do__2 = parent;
    }

    /**
     * Left empty; AlertDialog dismisses itself after a button click anyway.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
