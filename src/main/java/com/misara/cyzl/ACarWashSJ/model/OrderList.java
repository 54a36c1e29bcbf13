/*
 * Gson fills each field from its key, and every field except licenseNumber can be rewritten
 * through a setter. The four amounts are independent doubles from the reply, and nothing here sums
 * or compares them.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * One order row (also one item of Server/GetOrderDetail, which names its service).
 */
public class OrderList {
	@SerializedName("OrderNo")
	private String orderNo;
	@SerializedName("Amount")
	private double amount;
	@SerializedName("SettlePrice")
	private double settlePrice;
	@SerializedName("CusPayAmount")
	private double cusPayAmount;
	@SerializedName("PayAmount")
	private double payAmount;
	/**
	 * The code from the reply. statusStr is the server's own text for it, and since each has its
	 * own setter nothing keeps the two in step.
	 */
	@SerializedName("Status")
	private int status;
	@SerializedName("StatusStr")
	private String statusStr;
	/**
	 * Read-only; a row without the key gives null.
	 */
	@SerializedName("LicenseNumber")
	private String licenseNumber;
	/**
	 * Null for any row whose reply carries no ServiceName key, so a list row may show none while
	 * its detail item does.
	 */
	@SerializedName("ServiceName")
	private String serviceName;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getSettlePrice() {
		return settlePrice;
	}

	public void setSettlePrice(double settlePrice) {
		this.settlePrice = settlePrice;
	}

	public double getCusPayAmount() {
		return cusPayAmount;
	}

	public void setCusPayAmount(double cusPayAmount) {
		this.cusPayAmount = cusPayAmount;
	}

	public double getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(double payAmount) {
		this.payAmount = payAmount;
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

	public String getLicenseNumber() {
		return licenseNumber;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
}
