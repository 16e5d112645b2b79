package com.elravik.a;

/**
 * Hears one request of the framework's network: its failure, or the response text.
 */
public interface a_2 {

    void do__2();

    void do__3(String response);
}
