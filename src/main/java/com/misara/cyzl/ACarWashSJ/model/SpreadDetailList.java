/*
 * Gson fills the page count and the record list. Each record is a SpreadDetail with the user's
 * mobile, the date text and the reward amount. totalPages can be overwritten, for example reset to
 * 0, while the list is returned as parsed.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of promotion records of Server/GetGeneralizeDetail.
 */
public class SpreadDetailList {
	@SerializedName("TotalPages")
	private int totalPages;
	/**
	 * Null when the reply has no GeneralizeList key. The getter returns this same list.
	 */
	@SerializedName("GeneralizeList")
	private List<SpreadDetail> generalizeList;

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	public List<SpreadDetail> getGeneralizeList() {
		return generalizeList;
	}

	/**
	 * One promotion record: the user the merchant brought in and the reward it earned.
	 */
	public static class SpreadDetail {
		/**
		 * Kept exactly as the reply sends it. Only a getter exists.
		 */
		@SerializedName("Mobile")
		private String mobile;
		@SerializedName("CreateDateStr")
		private String createDateStr;
		/**
		 * The reward as a double. setAmount can replace it; nothing here sums records.
		 */
		@SerializedName("Amount")
		private double amount;

		public String getMobile() {
			return mobile;
		}

		public String getCreateDateStr() {
			return createDateStr;
		}

		public void setCreateDateStr(String createDateStr) {
			this.createDateStr = createDateStr;
		}

		public double getAmount() {
			return amount;
		}

		public void setAmount(double amount) {
			this.amount = amount;
		}
	}
}
