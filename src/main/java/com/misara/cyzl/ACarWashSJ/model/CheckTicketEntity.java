/*
 * Gson maps Type and DataInfo by those keys. A reply without Type reads as 0, the usable case, and
 * a missing DataInfo leaves getDataInfo null.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a ticket check: type 0 usable, 1 already used, 2 recognised; dataInfo describes
 * the ticket.
 */
public class CheckTicketEntity {
	@SerializedName("Type")
	private int type;
	@SerializedName("DataInfo")
	private DataInfo dataInfo;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public DataInfo getDataInfo() {
		return dataInfo;
	}
}
