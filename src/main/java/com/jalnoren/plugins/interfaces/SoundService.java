/*
 * Plays sound files by name and controls each one by the int id that playSound returns, or all of
 * them at once.
 */
package com.jalnoren.plugins.interfaces;

public interface SoundService {
    int playSound(String fileName, boolean isRepeat);

    float getSoundDuration(String fileName);

    void pauseSound(int soundId);

    void resumeSound(int soundId);

    void stopSound(int soundId);

    void pauseAllSound();

    void resumeAllSound();

    void stopAllSound();

    void changeAudioVolume(int soundId, float volume);

    boolean londSoundIsPlaying(int soundId);
}
