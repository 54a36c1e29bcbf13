/*
 * Gson maps the server's CusPayAmount, SettlePrice and SettleMonth keys onto these fields, and a
 * key missing from the reply leaves its field at 0. Only settlePrice can be changed after parsing.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * Settlement of one month: cash paid by users plus ticket settlement.
 */
public class ComSettleList {
	@SerializedName("CusPayAmount")
	private double cuspayAmount;
	@SerializedName("SettlePrice")
	private double settlePrice;
	@SerializedName("SettleMonth")
	private int settleMonth;

	public double getCuspayAmount() {
		return cuspayAmount;
	}

	public double getSettlePrice() {
		return settlePrice;
	}

	public void setSettlePrice(double settlePrice) {
		this.settlePrice = settlePrice;
	}

	public int getSettleMonth() {
		return settleMonth;
	}
}
