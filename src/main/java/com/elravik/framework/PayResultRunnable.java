package com.elravik.framework;

import android.util.Log;

final class PayResultRunnable implements Runnable {
    final PayInfo do__2;
    final int if__2;
    final String for_;

    PayResultRunnable(PayInfo payCallback, int resultCode, String payload) {
        this.do__2 = payCallback;
        this.if__2 = resultCode;
        this.for_ = payload;
    }

    @Override
    public final void run() {
        Log.i("IAPWrapper", "call back invoked on main thread");
        // The native key is the callback's class name plus "3", in slash form, e.g. a.b.C becomes
        // a/b/C3.
        IAPWrapper.nativeOnPayResult((this.do__2.getClass().getName() + "3").replace('.', '/'), this.if__2, this.for_);
    }
}
