/*
 * Two-method callback that reports success or failure with a number and text.
 */
package com.elravik.framework;

public interface ResultCallback {
    public void onFailure(int number, String info);

    public void onSuccess(int number, String info);
}
