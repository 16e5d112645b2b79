package com.jalnoren.bean;

/**
 * One material of an MV banner ad in LocalADBean.
 */
public class MaterialBean {
}
