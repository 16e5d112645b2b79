/*
 * Carries the client info, device info and cached event strings from uploadLogs to encodeData and
 * buildJson for one upload.
 */
package com.jalnoren.aiolos;

import java.util.List;

/** 对上传数据进行封装 */
class UploadPayload {

    private DeviceInfo deviceInfo;
    private ClientInfo clientInfo;
    /**
     * Raw JSON object strings, which buildJson parses one by one.
     */
    private List<String> events;

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public List<String> getEvents() {
        return events;
    }

    public void setEvents(List<String> events) {
        this.events = events;
    }

}
