/*
 * Gson reads NoticeType and Data. noticeType has no setter and stays as received, while data can
 * be replaced. A missing NoticeType reads as 0, the new-order case.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * Extra of a push notification: noticeType 0 new order, 1 promotion message, 2 notice, 3 booking
 * (data holds the booking's order number).
 */
public class PushInfo {
	@SerializedName("NoticeType")
	private int noticeType;
	@SerializedName("Data")
	private String data;

	public int getNoticeType() {
		return noticeType;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
