package com.elravik.framework;

import android.widget.Toast;

import java.util.Hashtable;

class ShareSuccessTask
        implements Runnable {
    final ShareHelper shareCallback;
    final Hashtable shareParams;

    ShareSuccessTask(ShareHelper paramShareHelper, Hashtable paramHashtable) {
        this.shareCallback = paramShareHelper;
        this.shareParams = paramHashtable;
    }

    public void run() {
        Toast.makeText(ShareHelper.context, "success to share", Toast.LENGTH_SHORT).show();
        // The 0 equals ShareWrapper.RESULT_SUCCESS, and a missing SharedText key passes null as
        // the message.
        ShareHelper.notifyShareResult(0, (String) this.shareParams.get("SharedText"));
    }
}
