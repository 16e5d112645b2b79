package com.jalnoren.f.bridge;

import com.jalnoren.plugins.interfaces.RecordService;

/**
 * 录音播放相关
 */
public class RecordBridge extends ProxyBase {
    /**
     * Prefers the Record service and falls back to RecordNew; if both are registered, Record
     * always wins. Null only when neither exists.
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
     * 是否正在录音
     */
    public static boolean isRecording() {
        // Every method below goes through getRecorder(), so either service name serves them all.
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return false;
        } else {
            return recorder.isRecording();
        }
    }

    /**
     * 传入录音的位置信息
     */
    public static void recordPoint(String action, float x, float y, float width) {
        // Coordinates and width are forwarded unchanged; their units are set by the recorder.
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return;
        } else {
            recorder.recordPoint(action, x, y, width);
        }
    }

    /**
     * 暂停录音
     */
    public static void pauseRecording() {
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return;
        } else {
            recorder.pauseRecording();
        }
    }

    /**
     * 保存录音
     */
    public static void saveRecord(String filePath) {
        // filePath is passed through unchecked; with no recorder nothing is saved.
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return;
        } else {
            recorder.saveRecord(filePath);
        }
    }

    /**
     * 开始录制
     */
    public static void startRecording() {
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return;
        } else {
            recorder.startRecording();
        }
    }

    /**
     * 返回录音的总时长
     */
    public static float getRecordDuration() {
        RecordService recorder = getRecorder();
        if (recorder == null) {
            // 0 when neither recorder service is registered.
            return 0;
        } else {
            return recorder.getRecordDuration();
        }
    }

    /**
     * 重置录音
     */
    public static void resetRecord() {
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return;
        } else {
            recorder.resetRecord();
        }
    }

    /**
     * 是否存在录音
     */
    public static boolean hasRecord() {
        RecordService recorder = getRecorder();
        if (recorder == null) {
            // No recorder means no recording is reported.
            return false;
        } else {
            return recorder.hasRecord();
        }
    }

    /**
     * 播放录音
     */
    public static void playRecord() {
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return;
        } else {
            recorder.playRecord();
        }
    }

    /**
     * 停止录音
     */
    public static void stopRecording() {
        RecordService recorder = getRecorder();
        if (recorder == null) {
            return;
        } else {
            recorder.stopRecording();
        }
    }
}
