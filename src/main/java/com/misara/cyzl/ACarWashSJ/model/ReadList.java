/*
 * Both flags are read-only. A reply missing a key leaves its flag at 0, which by the rule above
 * reads as unread.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * Unread flags of the message centre; 0 means there is something unread.
 */
public class ReadList {
	@SerializedName("NoticeStatus")
	private int noticeStatus;
	@SerializedName("PutInfoStatus")
	private int putInfoStatus;

	public int getNoticeStatus() {
		return noticeStatus;
	}

	public int getPutInfoStatus() {
		return putInfoStatus;
	}
}
