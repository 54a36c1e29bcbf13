/*
 * Three read-only counters for today. A reply missing a key leaves its counter at 0, so a missing
 * NewMessage reads as no unread message.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * Today's figures of the home screen; newmessage 0 means no unread message.
 */
public class TodayNum {
	@SerializedName("OrderNum")
	private int orderNum;
	@SerializedName("MemberNum")
	private int memberNum;
	@SerializedName("NewMessage")
	private int newmessage;

	public int getOrderNum() {
		return orderNum;
	}

	public int getMemberNum() {
		return memberNum;
	}

	public int getNewmessage() {
		return newmessage;
	}
}
