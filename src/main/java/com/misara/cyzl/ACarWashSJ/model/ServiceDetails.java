/*
 * Gson fills the fields for a service being edited. The editable values (category ID and name,
 * service name, both prices and car model) have setters. pCategoryID and remark have only getters
 * and keep what the reply held. carModel uses the same codes as ServiceList's.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * One service of the merchant as Server/GetComServiceDetail returns it for editing.
 */
public class ServiceDetails {
	@SerializedName("CategoryID")
	private String categoryID;
	/**
	 * The parent of categoryID, read-only. A reply without the key leaves it null.
	 */
	@SerializedName("PCategoryID")
	private String pCategoryID;
	@SerializedName("ServiceName")
	private String serviceName;
	@SerializedName("CategoryName")
	private String categoryName;
	/**
	 * Settle price and list price are stored apart. Nothing here checks one against the other.
	 */
	@SerializedName("SettlePrice")
	private double settlePrice;
	@SerializedName("Price")
	private double price;
	@SerializedName("Remark")
	private String remark;
	@SerializedName("CarModel")
	private int carModel;

	public String getCategoryID() {
		return categoryID;
	}

	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}

	public String getPCategoryID() {
		return pCategoryID;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public double getSettlePrice() {
		return settlePrice;
	}

	public void setSettlePrice(double settlePrice) {
		this.settlePrice = settlePrice;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getRemark() {
		return remark;
	}

	public int getCarModel() {
		return carModel;
	}

	public void setCarModel(int carModel) {
		this.carModel = carModel;
	}
}
