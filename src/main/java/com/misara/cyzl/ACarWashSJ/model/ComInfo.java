/*
 * Gson fills each field from the capitalised key in its SerializedName annotation. The field
 * initialisers give the values of keys absent from the reply: empty strings, an empty list, and 0
 * for the numbers. Fields with getters only, such as picUrl, comID, the coordinates, the image
 * URLs, pingAnAudit and the service list, are set only by Gson. The login and contract fields also
 * have setters, so code can change them after parsing.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Merchant profile from Server/GetComInfo. The login stores every getter in preferences,
 * so the strings and the list start non-null.
 */
public class ComInfo {
	@SerializedName("PicUrl")
	private String picUrl = "";
	/**
	 * A missing ComID reads as 0, just like StarNum and PingAnAudit.
	 */
	@SerializedName("ComID")
	private int comID;
	@SerializedName("LoginName")
	private String loginName = "";
	@SerializedName("ShopName")
	private String shopName = "";
	@SerializedName("ComName")
	private String comName = "";
	/**
	 * A float keeps about seven significant digits, so a latitude sent as 31.2304167 is held as
	 * roughly 31.23042.
	 */
	@SerializedName("GaodeLat")
	private float gaodeLat;
	@SerializedName("GaodeLng")
	private float gaodeLng;
	@SerializedName("PriceImageUrl")
	private String priceImageUrl = "";
	@SerializedName("ComHeadUrl")
	private String comHeadUrl = "";
	@SerializedName("StationImageUrl")
	private String stationImageUrl = "";
	@SerializedName("CheckoutImageUrl")
	private String checkoutImageUrl = "";
	@SerializedName("PingAnAudit")
	private int pingAnAudit;
	/**
	 * Contract dates stay strings exactly as sent; nothing here parses or checks them.
	 */
	@SerializedName("ContractCreateDate")
	private String contractCreateDate = "";
	@SerializedName("ContractEndDate")
	private String contractEndDate = "";
	@SerializedName("StarNum")
	private int starNum;
	@SerializedName("LinkPhone")
	private String linkPhone = "";
	/**
	 * Starts as an empty ArrayList, so a reply without the key still yields a list to iterate.
	 */
	@SerializedName("ComServiceInfoList")
	private List<ServiceList> comServiceInfoList = new ArrayList<>();

	public String getPicUrl() {
		return picUrl;
	}

	public int getComID() {
		return comID;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public float getGaodeLat() {
		return gaodeLat;
	}

	public float getGaodeLng() {
		return gaodeLng;
	}

	public String getPriceImageUrl() {
		return priceImageUrl;
	}

	public String getComHeadUrl() {
		return comHeadUrl;
	}

	public String getStationImageUrl() {
		return stationImageUrl;
	}

	public String getCheckoutImageUrl() {
		return checkoutImageUrl;
	}

	public int getPingAnAudit() {
		return pingAnAudit;
	}

	public String getContractCreateDate() {
		return contractCreateDate;
	}

	public void setContractCreateDate(String contractCreateDate) {
		this.contractCreateDate = contractCreateDate;
	}

	public String getContractEndDate() {
		return contractEndDate;
	}

	public void setContractEndDate(String contractEndDate) {
		this.contractEndDate = contractEndDate;
	}

	public int getStarNum() {
		return starNum;
	}

	public void setStarNum(int starNum) {
		this.starNum = starNum;
	}

	public String getLinkPhone() {
		return linkPhone;
	}

	public void setLinkPhone(String linkPhone) {
		this.linkPhone = linkPhone;
	}

	/**
	 * Returns the held list itself, so a caller that adds or removes entries changes this object.
	 */
	public List<ServiceList> getComServiceInfoList() {
		return comServiceInfoList;
	}
}
