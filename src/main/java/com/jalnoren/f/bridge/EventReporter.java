package com.jalnoren.f.bridge;

import com.jalnoren.app.App;

/**
 * Pages and tracked events for the "Um" analytics plugin.
 */
public class EventReporter extends ProxyBase {

    public static void reportPage(String pageName) {
        UmengProxy.onResume(App.getInstance(), pageName);
    }

    public static void trackEvent(String eventId, String label) {
        UmengProxy.onEventWithLabel(eventId, label);
    }
}
