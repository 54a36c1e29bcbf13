/*
 * Gson fills title and content from the reply's Title and Content keys. A key missing from the
 * reply leaves its field null.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * One activity of Server/GetActivityList.
 */
public class ActivityEntity {
	@SerializedName("Title")
	private String title;
	/** HTML. */
	@SerializedName("Content")
	private String content;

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
}
