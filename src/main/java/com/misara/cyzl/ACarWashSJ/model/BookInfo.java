/*
 * Gson fills each field from the capitalised key in its SerializedName annotation, and the dates
 * stay strings as sent, with no parsing. subscribedDate and address have getters only, so only
 * Gson sets them.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * One booking (reservation order). Status: 0 waiting, 1 accepted, 2 processed, 3 cancelled.
 */
public class BookInfo {
	@SerializedName("OrderNo")
	private String orderNo;
	/**
	 * An int, so a reply without Status reads as 0, waiting. The detail screen asks for 1 to
	 * accept and 3 to cancel through updateOrderStatus, and this class itself sets no range.
	 */
	@SerializedName("Status")
	private int status;
	@SerializedName("CusID")
	private String cusID;
	@SerializedName("CarNo")
	private String carNo;
	@SerializedName("CategoryName")
	private String categoryName;
	@SerializedName("ComName")
	private String comName;
	@SerializedName("SubscribedDate")
	private String subscribedDate;
	@SerializedName("Address")
	private String address;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getCusID() {
		return cusID;
	}

	public void setCusID(String cusID) {
		this.cusID = cusID;
	}

	public String getCarNo() {
		return carNo;
	}

	public void setCarNo(String carNo) {
		this.carNo = carNo;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getSubscribedDate() {
		return subscribedDate;
	}

	public String getAddress() {
		return address;
	}
}
