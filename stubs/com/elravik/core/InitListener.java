/*
 * Stand-in for the plugin framework's core (not in the tree): hears that a plugin set finished
 * initialising.
 */
package com.elravik.core;

public interface InitListener {

    void onInitialized(boolean success, String message);
}
