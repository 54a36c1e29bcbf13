/*
 * Holds a redeemed ticket's order as eight Strings and four doubles, under the same keys as
 * DataInfo's first twelve fields. Being Serializable with only String and double fields, the whole
 * object can be written into an Intent extra and read back by the receiving screen. It can be
 * built either by Gson from a reply or directly through the twelve-argument constructor. Every
 * field has a getter and a setter, so the receiver can adjust values after reading it.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Order made by redeeming a ticket, shown by OrderResultActivity (intent extra "order_result").
 */
public class OrderResultEntity implements Serializable {
	/**
	 * Java serialization compares this number with the reading class. Keeping it fixed stops a
	 * recompiled class from rejecting a stream with InvalidClassException, though fields added
	 * later would read back as null or 0.
	 */
	public static final long serialVersionUID = 1L;

	@SerializedName("OrderNo")
	private String orderNo;
	@SerializedName("CreateDate")
	private String createDate;
	@SerializedName("CusID")
	private String cusID;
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
	 * Values are taken by position. Several neighbours share a type (serviceDate and serviceName
	 * are both Strings, settlePrice and discountPrice both doubles), so swapped arguments still
	 * compile and are stored in the wrong fields. The order must follow the parameter list
	 * exactly.
	 */
	public OrderResultEntity(String orderNo, String createDate, String cusID, double payAmount, double cusPayAmount,
			String serviceDate, String serviceName, double settlePrice, double discountPrice, String ticketType,
			String ticketNo, String ticketTypeName) {
		this.orderNo = orderNo;
		this.createDate = createDate;
		this.cusID = cusID;
		this.payAmount = payAmount;
		this.cusPayAmount = cusPayAmount;
		this.serviceDate = serviceDate;
		this.serviceName = serviceName;
		this.settlePrice = settlePrice;
		this.discountPrice = discountPrice;
		this.ticketType = ticketType;
		this.ticketNo = ticketNo;
		this.ticketTypeName = ticketTypeName;
	}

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
}
