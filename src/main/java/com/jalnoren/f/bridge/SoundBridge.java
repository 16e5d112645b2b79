/*
 * Controls sound playback through the SoundService found under "Sound", which each method looks up
 * again. playSound returns an int, the per-sound methods take an int soundId, and the all-sound
 * methods act without any id. When no service is found, commands do nothing, playSound and
 * getSoundDuration return 0, and isSoundPlaying returns false.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.interfaces.SoundService;

/**
 * 声音相关
 */
public class SoundBridge extends ProxyBase {
    /**
     * 播放声音
     */
    public static int playSound(String fileName, boolean isRepeat) {
        SoundService sound = lookupService("Sound");
        if (sound == null) {
            // Returns 0 in place of the service's result when no service exists.
            return 0;
        } else {
            return sound.playSound(fileName, isRepeat);
        }
    }

    /**
     * 返回声音的时长
     *
     * @param fileName 相对路径
     */
    public static float getSoundDuration(String fileName) {
        SoundService sound = lookupService("Sound");
        if (sound == null) {
            // The duration falls back to 0 when no service is found.
            return 0;
        } else {
            return sound.getSoundDuration(fileName);
        }
    }

    /**
     * 暂停声音
     *
     * @param soundId 声音Id
     */
    public static void pauseSound(int soundId) {
        SoundService sound = lookupService("Sound");
        if (sound == null) {
            return;
        } else {
            sound.pauseSound(soundId);
        }
    }

    /**
     * 恢复声音
     */
    public static void resumeSound(int soundId) {
        SoundService sound = lookupService("Sound");
        if (sound == null) {
            return;
        } else {
            sound.resumeSound(soundId);
        }
    }

    /**
     * 停止声音
     */
    public static void stopSound(int soundId) {
        SoundService sound = lookupService("Sound");
        if (sound == null) {
            return;
        } else {
            sound.stopSound(soundId);
        }
    }

    /**
     * 暂停所有的声音
     */
    public static void pauseAllSounds() {
        SoundService sound = lookupService("Sound");
        if (sound == null) {
            return;
        } else {
            // The bridge's plural method names map to the service's singular pauseAllSound,
            // resumeAllSound and stopAllSound.
            sound.pauseAllSound();
        }
    }

    /**
     * 恢复所有声音
     */
    public static void resumeAllSounds() {
        SoundService sound = lookupService("Sound");
        if (sound == null) {
            return;
        } else {
            sound.resumeAllSound();
        }
    }

    /**
     * 停止所有声音
     */
    public static void stopAllSounds() {
        SoundService sound = lookupService("Sound");
        if (sound == null) {
            return;
        } else {
            sound.stopAllSound();
        }
    }

    /**
     * 设置声音大小
     */
    public static void setSoundVolume(int soundId, float volume) {
        SoundService sound = lookupService("Sound");
        if (sound == null) {
            return;
        } else {
            // The volume is forwarded unchanged to changeAudioVolume; no range is enforced here.
            sound.changeAudioVolume(soundId, volume);
        }
    }

    /**
     * 是否正在播放声音,soundId 声音标志
     *
     * @return true 是||false 否
     */

    public static boolean isSoundPlaying(int soundId) {
        SoundService music = lookupService("Sound");
        if (music == null) {
            return false;
        } else {
            // The playing state comes from londSoundIsPlaying on the service, and a missing
            // service reads as not playing.
            return music.londSoundIsPlaying(soundId);
        }
    }
}
