/*
 * Microphone recording, playback of a recorded file, average power, and mute listening.
 */
package com.jalnoren.plugins.interfaces;

public interface RecordService {
    boolean canRecord();

    /**
     * Takes a base name and three float scopes.
     */
    void startRecord(String baseName, float topScope, float sideScope, float titleScope);

    void stopRecord();

    void playRecord(String filePath);

    void stopPlayRecord();

    /**
     * Returned as a float, with no range fixed here.
     */
    float getAveragePower();

    void startMuteListen();

    boolean isMuteListen();

    void stopMuteListen();

    void onlyMicVolumeListen();
}
