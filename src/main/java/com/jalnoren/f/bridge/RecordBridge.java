/*
 * Routes recording, playback and microphone-listening calls to a RecordService chosen by
 * getRecorder on every call. getRecorder tries the "Record" name first and falls back to
 * "RecordNew", so the second is used only when the first is absent. When neither is found,
 * commands do nothing, canRecord and isMuteListen report false, and getAveragePower reports 0.
 */
package com.jalnoren.f.bridge;

import com.jalnoren.plugins.interfaces.RecordService;

/**
 * 录音播放相关
 */
public class RecordBridge extends ProxyBase {
    /**
     * Returns the "Record" service if present, else the "RecordNew" one, else null. It runs on
     * each call instead of caching the result, so every method sees whatever the lookups return at
     * that moment.
     */
    private static RecordService getRecorder() {
        RecordService recorder = lookupService("Record");
        if (recorder == null) {
            recorder = lookupService("RecordNew");
            if (recorder == null) {
                return null;
            }
        }
        return recorder;
    }

    /**
     * 是否可以录音
     */
    public static boolean canRecord() {
        // With no recorder, callers are told that recording is not possible.
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return false;
        } else {
            return recorder.canRecord();
        }
    }

    /**
     * 开始录音，并传入录音控件的位置信息
     */
    public static void startRecord(String baseName, float topScope, float sideScope, float titleScope) {
        // The scopes are forwarded unchanged; their units are set by the recorder.
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return;
        } else {
            recorder.startRecord(baseName, topScope, sideScope, titleScope);
        }
    }

    /**
     * 停止录音
     */
    public static void stopRecord() {
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return;
        } else {
            recorder.stopRecord();
        }
    }

    /**
     * 播放录音
     */
    public static void playRecord(String filePath) {
        // filePath is passed through unchecked; with no recorder nothing is played.
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return;
        } else {
            recorder.playRecord(filePath);
        }
    }

    /**
     * 停止播放录音
     */
    public static void stopPlayRecord() {
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return;
        } else {
            recorder.stopPlayRecord();
        }
    }

    /**
     * 返回录音音量大小
     */
    public static float getAveragePower() {
        RecordService recorder = getRecorder();
        if (recorder == null) {
            // Falls back to 0 when no recorder is found.
            return 0;
        } else {
            return recorder.getAveragePower();
        }
    }

    /**
     * 开启只有麦克风的哑音状态
     */
    public static void startMuteListen() {
        // Mute listening and the mic-only volume listening below both go through the same recorder
        // that getRecorder chooses.
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return;
        } else {
            recorder.startMuteListen();
        }
    }

    /**
     * 哑音状态是否开启
     */
    public static boolean isMuteListen() {
        RecordService recorder = getRecorder();
        if (recorder == null) {
            // No recorder means no listening is reported.
            return false;
        } else {
            return recorder.isMuteListen();
        }
    }

    /**
     * 关闭只有麦克风的哑音状态
     */
    public static void stopMuteListen() {
        // Stopping goes to whichever recorder getRecorder picks now, which is the one that started
        // listening only if the lookup result has not changed in between.
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return;
        } else {
            recorder.stopMuteListen();
        }
    }

    /**
     * 只监听麦克风的音量
     */
    public static void onlyMicVolumeListen() {
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return;
        } else {
            recorder.onlyMicVolumeListen();
        }
    }
}
