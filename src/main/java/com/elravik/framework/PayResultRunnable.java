package com.elravik.framework;

import android.util.Log;

final class PayResultRunnable implements Runnable {
    final PayInfo payCallback;
    final int resultCode;
    final String resultMessage;

    PayResultRunnable(PayInfo payCallback, int resultCode, String resultMessage) {
        this.payCallback = payCallback;
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }

    @Override
    public final void run() {
        Log.i("IAPWrapper", "call back invoked on main thread");
        // The native key is the callback's class name plus its type, in slash form, e.g. a.b.C
        // becomes a/b/C3.
        IAPWrapper.nativeOnPayResult((this.payCallback.getClass().getName() + PayInfo.TYPE_PAY).replace('.', '/'), this.resultCode, this.resultMessage);
    }
}
