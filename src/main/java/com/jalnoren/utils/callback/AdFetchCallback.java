package com.jalnoren.utils.callback;

/**
 * Hears whether an ad's app could be had.
 */
public interface AdFetchCallback {

    void onSuccess(AdResponse response);

    void onFailure(AdResponse response);
}
