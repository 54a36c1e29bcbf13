/*
 * Holds six read-only amounts: the total, order and push income, each for the year and for the
 * month. Nothing here checks that a total equals order plus push. The getters return what the
 * server sent, and a missing key reads as 0.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * Merchant income of a month and of its year (Server/GetIncomeList).
 */
public class Income {
	@SerializedName("TotalIncomeYear")
	private double totalIncomeYear;
	@SerializedName("OrderIncomeYear")
	private double orderIncomeYear;
	@SerializedName("PushIncomeYear")
	private double pushIncomeYear;
	@SerializedName("TotalIncomeMonth")
	private double totalIncomeMonth;
	@SerializedName("OrderIncomeMonth")
	private double orderIncomeMonth;
	@SerializedName("PushIncomeMonth")
	private double pushIncomeMonth;

	public double getTotalIncomeYear() {
		return totalIncomeYear;
	}

	public double getOrderIncomeYear() {
		return orderIncomeYear;
	}

	public double getPushIncomeYear() {
		return pushIncomeYear;
	}

	public double getTotalIncomeMonth() {
		return totalIncomeMonth;
	}

	public double getOrderIncomeMonth() {
		return orderIncomeMonth;
	}

	public double getPushIncomeMonth() {
		return pushIncomeMonth;
	}
}
