/*
 * Holds one analytics event as eight text fields with plain getters and setters. Every field
 * starts null, and nothing here checks, trims or converts a value.
 */
package com.jalnoren.aiolos;

/**
 * One event on its way to the cache file.
 */
class EventEntry {

    private String eventId;
    private String sessionId;
    private String eventType;
    /**
     * Time and duration are kept as text, so whoever fills them decides the unit and format.
     */
    private String eventTime;
    private String duration;
    /**
     * Label and value are free text and may stay null when an event has neither.
     */
    private String label;
    private String value;
    private String versionName;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
