/*
 * Gson fills the four fields. id has only a getter, so it stays as the server sent it. title,
 * content and isRead can be changed locally without a new request.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * One platform notice; isRead 0 means unread.
 */
public class NoticeList {
	@SerializedName("ID")
	private String id;
	@SerializedName("Title")
	private String title;
	@SerializedName("Content")
	private String content;
	@SerializedName("IsRead")
	private int isRead;

	public String getID() {
		return id;
	}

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

	public int getIsRead() {
		return isRead;
	}

	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}
}
