/*
 * Gson fills the four fields of one message, and each has a setter, so a message can be marked
 * read by setIsRead without asking the server again. createDateStr is display text, kept unparsed.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * One promotion message; isRead 0 means unread.
 */
public class SpreadInfoList {
	@SerializedName("Title")
	private String title;
	@SerializedName("Content")
	private String content;
	@SerializedName("CreateDateStr")
	private String createDateStr;
	@SerializedName("IsRead")
	private int isRead;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreateDateStr() {
		return createDateStr;
	}

	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}

	public int getIsRead() {
		return isRead;
	}

	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}
}
