/*
 * Gson fills the order, including its list of services. It holds Strings, ints, a double and a
 * List of Serializable ServiceList, and Gson backs such a List with an ArrayList, so the whole
 * order survives being put in an Intent and read back. Only the order number, car number, shop
 * name, status and amount have setters.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Order read from a customer's QR code (TicketOrCard type 3), passed to ScanOrderActivity.
 * Status: 0 to serve, 1 served, 2 rated, 3 cancelled, 4 unpaid, 5 expired.
 */
public class UserQrCodeOrder implements Serializable {
	public static final long serialVersionUID = 1L;

	@SerializedName("OrderNo")
	private String orderNo;
	@SerializedName("CarNo")
	private String carNo;
	@SerializedName("ShopName")
	private String shopName;
	@SerializedName("BusinessTime")
	private String businessTime;
	/**
	 * Held as raw ints from the reply. No value is checked here, and a missing key reads as 0.
	 */
	@SerializedName("IsPromotion")
	private int isPromotion;
	@SerializedName("IsMember")
	private int isMember;
	/**
	 * Null when the reply lacks ServiceItems. The getter returns this same list, so edits to its
	 * items change this order.
	 */
	@SerializedName("ServiceItems")
	private List<ServiceList> serviceItems;
	@SerializedName("OrderDate")
	private String orderDate;
	/**
	 * A missing key reads as 0, the to-serve state by the rule above.
	 */
	@SerializedName("Status")
	private int status;
	@SerializedName("Amount")
	private double amount;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getCarNo() {
		return carNo;
	}

	public void setCarNo(String carNo) {
		this.carNo = carNo;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getBusinessTime() {
		return businessTime;
	}

	public int getIsPromotion() {
		return isPromotion;
	}

	public int getIsMember() {
		return isMember;
	}

	public List<ServiceList> getServiceItems() {
		return serviceItems;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}
}
