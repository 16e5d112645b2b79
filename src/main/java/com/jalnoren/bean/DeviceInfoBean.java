package com.jalnoren.bean;

/**
 * One device of the parent-centre account, as the parent-centre service hands it over.
 */
public class DeviceInfoBean {
}
