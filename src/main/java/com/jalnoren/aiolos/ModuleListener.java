/*
 * Callback pair for the start and stop of a timed module.
 */
package com.jalnoren.aiolos;

/*****************************************
 * Function：（时长监听）
 ******************************************/
interface ModuleListener {
    void onStart();

    void onStop();
}
