/*
 * Gson fills these fields from a services reply, and the same class is reused inside DataInfo and
 * UserQrCodeOrder. Every field is a String, double, int or boolean, so Java serialization writes
 * the whole object, including the checked flag. auditStatus, reseason and isOperate have no
 * setters and keep the parsed values. The others can be edited in place.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One service of the merchant. carModel: 0 all, 1 car, 2 SUV, 3 van; auditStatus 0 waiting,
 * 2 refused (reseason tells why). It travels inside UserQrCodeOrder, so it is Serializable.
 */
public class ServiceList implements Serializable {
	/**
	 * Fixed so that a stream written by one build of this class reads back in another without
	 * InvalidClassException.
	 */
	public static final long serialVersionUID = 1L;

	@SerializedName("ServiceID")
	private String serviceID;
	@SerializedName("ServiceName")
	private String serviceName;
	@SerializedName("CategoryName")
	private String categoryName;
	@SerializedName("Price")
	private double price;
	@SerializedName("SettlePrice")
	private double settlePrice;
	@SerializedName("CusPayAmount")
	private double cusPayAmount;
	@SerializedName("CarModel")
	private int carModel;
	/**
	 * Read-only. A missing key reads as 0, the waiting state by the rule above.
	 */
	@SerializedName("AuditStatus")
	private int auditStatus;
	@SerializedName("Reseason")
	private String reseason;
	/**
	 * Held as the raw int from the reply; no value is checked here.
	 */
	@SerializedName("IsOperate")
	private int isOperate;
	/**
	 * Read from the Checked key when present, otherwise false. setChecked then tracks the choice
	 * on screen and is carried along when the object is serialized.
	 */
	@SerializedName("Checked")
	private boolean checked;

	public String getServiceID() {
		return serviceID;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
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

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getSettlePrice() {
		return settlePrice;
	}

	public void setSettlePrice(double settlePrice) {
		this.settlePrice = settlePrice;
	}

	public double getCusPayAmount() {
		return cusPayAmount;
	}

	public void setCusPayAmount(double cusPayAmount) {
		this.cusPayAmount = cusPayAmount;
	}

	public int getCarModel() {
		return carModel;
	}

	public void setCarModel(int carModel) {
		this.carModel = carModel;
	}

	public int getAuditStatus() {
		return auditStatus;
	}

	public String getReseason() {
		return reseason;
	}

	public int getIsOperate() {
		return isOperate;
	}

	public boolean getChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
