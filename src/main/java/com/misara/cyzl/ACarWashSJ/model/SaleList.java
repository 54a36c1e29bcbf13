/*
 * Gson fills each field from its key, and callers edit the copy through setters. Of the three
 * prices only activityPrice lacks a setter, so it keeps the parsed value. begTime and endTime are
 * kept as unparsed Strings, so any date comparison needs parsing by the caller.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * One promotion of a service. Status 0 offline, 1 online; statusStr is the text shown.
 */
public class SaleList {
	@SerializedName("ServiceID")
	private String serviceID;
	@SerializedName("ServiceName")
	private String serviceName;
	/**
	 * settlePrice, activityPrice and price are separate values from the reply. Nothing here
	 * computes one from another or checks their order.
	 */
	@SerializedName("SettlePrice")
	private double settlePrice;
	@SerializedName("ActivityPrice")
	private double activityPrice;
	@SerializedName("Price")
	private double price;
	/**
	 * Both status and statusStr have setters and nothing links them, so changing one leaves the
	 * other as it was.
	 */
	@SerializedName("Status")
	private int status;
	@SerializedName("StatusStr")
	private String statusStr;
	@SerializedName("BegTime")
	private String begTime;
	@SerializedName("EndTime")
	private String endTime;

	public String getServiceID() {
		return serviceID;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public double getSettlePrice() {
		return settlePrice;
	}

	public void setSettlePrice(double settlePrice) {
		this.settlePrice = settlePrice;
	}

	public double getActivityPrice() {
		return activityPrice;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getStatusStr() {
		return statusStr;
	}

	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}

	public String getBegTime() {
		return begTime;
	}

	public void setBegTime(String begTime) {
		this.begTime = begTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
