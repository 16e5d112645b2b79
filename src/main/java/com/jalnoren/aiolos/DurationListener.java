package com.jalnoren.aiolos;

/**
 * Callback that receives a duration value once it is reported.
 */
public interface DurationListener {


    /**
     * The duration of the report.
     *
     * @param duration the reported duration
     */
    void onDurationReported(long duration);
}
