package com.jalnoren.plugins.interfaces;

public interface RecordService {
    boolean isRecording();

    void recordPoint(String action, float x, float y, float width);

    void pauseRecording();

    void saveRecord(String filePath);

    void startRecording();

    float getRecordDuration();

    void resetRecord();

    boolean hasRecord();

    void playRecord();

    void stopRecording();
}
