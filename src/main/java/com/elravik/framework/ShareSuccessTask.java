/*
 * Runnable that shows a short success toast using ShareHelper.context, then reports RESULT_SUCCESS
 * to ShareHelper.notifyShareResult.
 */
package com.elravik.framework;

import android.widget.Toast;

import java.util.Hashtable;

class ShareSuccessTask
        implements Runnable {
    final ShareHelper shareCallback;
    final Hashtable shareParams;

    ShareSuccessTask(ShareHelper shareCallback, Hashtable shareParams) {
        this.shareCallback = shareCallback;
        this.shareParams = shareParams;
    }

    /**
     * Toast needs a thread with a Looper. A SharedText value that is not a String throws
     * ClassCastException at the cast, and a null table throws NullPointerException.
     */
    public void run() {
        Toast.makeText(ShareHelper.context, "success to share", Toast.LENGTH_SHORT).show();
        // A missing SharedText key passes null as the message.
        ShareHelper.notifyShareResult(ShareWrapper.RESULT_SUCCESS, (String) this.shareParams.get("SharedText"));
    }
}
