package com.jalnoren.plugins.api;

public interface JalnorenPushApi {
    void registerPush(String type, String channelId, String value, String extra);
}
