/*
 * Rest breaks: starting one, and showing a prompt with an addAll flag.
 */
package com.jalnoren.plugins.interfaces;

public interface RestService {
    void startRest();

    void showRestPrompt(String prompt, boolean addAll);
}
