/*
 * One reply type serves two kinds of request. A page request fills orderList, totalPages and
 * totalRecords, and a sum request fills the three amounts. Keys the reply lacks leave their fields
 * null or 0.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of orders with its totals, and the month sums of Server/GetOrderAmount.
 */
public class Order {
	/**
	 * Null, not empty, when the reply carries no OrderList key. The getter returns this same list.
	 */
	@SerializedName("OrderList")
	private List<OrderList> orderList;
	@SerializedName("TotalPages")
	private int totalPages;
	@SerializedName("TotalRecords")
	private int totalRecords;
	@SerializedName("SettleAmount")
	private double settleAmount;
	@SerializedName("WxPayAmount")
	private double wxPayAmount;
	@SerializedName("CashPayAmount")
	private double cashPayAmount;

	public List<OrderList> getOrderList() {
		return orderList;
	}

	public int getTotalPages() {
		return totalPages;
	}

	/**
	 * Only totalPages can be rewritten. totalRecords keeps the parsed count even if this changes.
	 */
	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	public int getTotalRecords() {
		return totalRecords;
	}

	public double getSettleAmount() {
		return settleAmount;
	}

	public double getWxPayAmount() {
		return wxPayAmount;
	}

	public double getCashPayAmount() {
		return cashPayAmount;
	}
}
