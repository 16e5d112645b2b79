package com.jalnoren.aiolos;

/**
 * 一条追踪记录的内存对象
 */
class TrackRecord {
	/** 追踪第一个参数 */
	private String trackArg1;
	/** 追踪第二个参数 */
	private String trackArg2;
	/** 追踪记录开始时间 */
	private String startTime;
	/** aims */
	private String aims;
	/** app version */
	private String appVersion;
	/** aic */
	private String actionId;
	/** 自定义tcs数据 */
	private String trackCustomData;
	/**
	 * @return the trackArg1
	 */
	public String getTrackArg1() {
		return trackArg1;
	}

	/**
	 * @param trackArg1
	 *            the trackArg1 to set
	 */
	public void setTrackArg1(String trackArg1) {
		this.trackArg1 = trackArg1;
	}

	/**
	 * @return the trackArg2
	 */
	public String getTrackArg2() {
		return trackArg2;
	}

	/**
	 * @param trackArg2
	 *            the trackArg2 to set
	 */
	public void setTrackArg2(String trackArg2) {
		this.trackArg2 = trackArg2;
	}

	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * @param startTime
	 *            the startTime to set
	 */
	public void setStartTime(String startTime) {
		// TrackManager stores Unix seconds here as a decimal string, not milliseconds.
		this.startTime = startTime;
	}

	/**
	 * @return the aims
	 */
	public String getAims() {
		return aims;
	}

	/**
	 * @param aims
	 *            the aims to set
	 */
	public void setAims(String aims) {
		this.aims = aims;
	}

	/**
	 * @return the appVersion
	 */
	public String getAppVersion() {
		return appVersion;
	}

	/**
	 * @param appVersion
	 *            the appVersion to set
	 */
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	/**
	 * Written to the cache file under the key "aic". It stays null for records made by addRecord.
	 */
	public String getActionId() {
		return actionId;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	/**
	 * Written as "tcs" only when it is non-null and non-empty. Every other field is written even
	 * when null.
	 */
	public String getTrackCustomData() {
		return trackCustomData;
	}

	public void setTrackCustomData(String trackCustomData) {
		this.trackCustomData = trackCustomData;
	}

}
