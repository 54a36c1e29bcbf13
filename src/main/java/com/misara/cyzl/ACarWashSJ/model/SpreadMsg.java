/*
 * Gson fills the paging object and the message list. Both are null when their keys are missing, so
 * getPagination().getTotalPages() throws NullPointerException on a reply without Pagination. The
 * list getter returns the parsed list itself.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of promotion messages (Server/GetSys_NotificationList).
 */
public class SpreadMsg {
	@SerializedName("Pagination")
	private Pagination pagination;
	@SerializedName("Sys_NotificationInfoDataObjectList")
	private List<SpreadInfoList> sys_NotificationInfoDataObjectList;

	public Pagination getPagination() {
		return pagination;
	}

	public List<SpreadInfoList> getSys_NotificationInfoDataObjectList() {
		return sys_NotificationInfoDataObjectList;
	}

	/**
	 * Paging of the message list.
	 */
	public static class Pagination {
		/**
		 * Only the page count is read from the paging object. setTotalPages lets it be rewritten.
		 */
		@SerializedName("TotalPages")
		private int totalPages;

		public int getTotalPages() {
			return totalPages;
		}

		public void setTotalPages(int totalPages) {
			this.totalPages = totalPages;
		}
	}
}
