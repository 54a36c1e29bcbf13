/*
 * Gson fills every field from the reply by its SerializedName key, and callers read and overwrite
 * them through plain getters and setters. Its first twelve fields use the same keys and types as
 * OrderResultEntity, whose constructor takes them in this order, so a ticket's values can be
 * copied across field by field. A key the reply lacks leaves a String or list null and a number 0.
 * services is the only field with no setter.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ticket details of a CheckTicketEntity, with the services the ticket can pay for.
 */
public class DataInfo {
	@SerializedName("OrderNo")
	private String orderNo;
	@SerializedName("CreateDate")
	private String createDate;
	@SerializedName("CusID")
	private String cusID;
	/**
	 * The three amounts are separate values from the reply. Nothing here derives one from another,
	 * so payAmount, cusPayAmount and settlePrice may differ freely.
	 */
	@SerializedName("PayAmount")
	private double payAmount;
	@SerializedName("CusPayAmount")
	private double cusPayAmount;
	@SerializedName("ServiceDate")
	private String serviceDate;
	@SerializedName("ServiceName")
	private String serviceName;
	@SerializedName("SettlePrice")
	private double settlePrice;
	@SerializedName("DiscountPrice")
	private double discountPrice;
	@SerializedName("TicketType")
	private String ticketType;
	@SerializedName("TicketNo")
	private String ticketNo;
	@SerializedName("TicketTypeName")
	private String ticketTypeName;
	/**
	 * Null, not empty, when the reply has no Services key. getServices returns this same list, so
	 * a change made through it is seen by every holder of this object.
	 */
	@SerializedName("Services")
	private List<ServiceList> services;
	/**
	 * Held as the raw int the server sends. No value is checked or mapped here, and a missing key
	 * reads as 0.
	 */
	@SerializedName("IsLicensePlate")
	private int isLicensePlate;
	@SerializedName("IsOpenDoor")
	private int isOpenDoor;
	/**
	 * A String as sent, kept unparsed.
	 */
	@SerializedName("CusCarBind")
	private String cusCarBind;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getCusID() {
		return cusID;
	}

	public void setCusID(String cusID) {
		this.cusID = cusID;
	}

	public double getPayAmount() {
		return payAmount;
	}

	public void setPayAmount(double payAmount) {
		this.payAmount = payAmount;
	}

	public double getCusPayAmount() {
		return cusPayAmount;
	}

	public void setCusPayAmount(double cusPayAmount) {
		this.cusPayAmount = cusPayAmount;
	}

	public String getServiceDate() {
		return serviceDate;
	}

	public void setServiceDate(String serviceDate) {
		this.serviceDate = serviceDate;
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

	public double getDiscountPrice() {
		return discountPrice;
	}

	public void setDiscountPrice(double discountPrice) {
		this.discountPrice = discountPrice;
	}

	public String getTicketType() {
		return ticketType;
	}

	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

	public String getTicketNo() {
		return ticketNo;
	}

	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}

	public String getTicketTypeName() {
		return ticketTypeName;
	}

	public void setTicketTypeName(String ticketTypeName) {
		this.ticketTypeName = ticketTypeName;
	}

	public List<ServiceList> getServices() {
		return services;
	}

	public int getIsLicensePlate() {
		return isLicensePlate;
	}

	public void setIsLicensePlate(int isLicensePlate) {
		this.isLicensePlate = isLicensePlate;
	}

	public int getIsOpenDoor() {
		return isOpenDoor;
	}

	public void setIsOpenDoor(int isOpenDoor) {
		this.isOpenDoor = isOpenDoor;
	}

	public String getCusCarBind() {
		return cusCarBind;
	}

	public void setCusCarBind(String cusCarBind) {
		this.cusCarBind = cusCarBind;
	}
}
