package com.elravik.a;

/**
 * Hears one request of the framework's network: its failure, or the response text.
 */
public interface ResponseListener {

    void onFailure();

    void onResponse(String response);
}
