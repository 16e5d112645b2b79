/*
 * Reports how many whole minutes the app ran before an uncaught exception to two analytics paths,
 * then hands the crash to the previous handler.
 */
package com.jalnoren.app;

import com.jalnoren.f.bridge.EventReporter;
import com.jalnoren.analytics.AnalyticsManager;

/**
 * Crash reporter
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    /**
     * Integer division truncates: 150000 ms gives 150 s, then 2, so "2min" is sent.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // minutes the app ran before the crash
        String appDuration = (System.currentTimeMillis() - App.getInstance().startTime) / 1000 / 60 + "min";
        AnalyticsManager.getInstance().trackEvent("kjtj_0101", appDuration, true);

        EventReporter.trackEvent("kjtj_0101", appDuration);

        // Delegating last means the prior handler still gets the crash after reporting.
        defaultHandler.uncaughtException(thread, e);
    }
}
