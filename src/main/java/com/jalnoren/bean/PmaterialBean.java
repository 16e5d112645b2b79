package com.jalnoren.bean;

/**
 * One material (image) of an interstitial or start-up ad in LocalADBean.
 */
public class PmaterialBean {
}
