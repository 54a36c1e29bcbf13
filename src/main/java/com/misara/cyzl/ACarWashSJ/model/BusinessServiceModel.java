/*
 * Holds one service offered by a merchant: its ID, name, price variants, recharge amount and
 * count, category, CPID and computing mode. jsonToObject fills it from an already parsed
 * JSONObject. BusinessModel and CardPayResultModel call it for each element of their service
 * arrays. Prices and amounts stay as the strings received, so any arithmetic on them needs parsing
 * first, and an empty string means the key was absent.
 */
package com.misara.cyzl.ACarWashSJ.model;

import org.json.JSONObject;

public class BusinessServiceModel extends BaseModel {
	public static final long serialVersionUID = 1L;
	public String serviceName; 	//服务名称
	public String price; 			//原始价格
	public String discountPrice; 	//优惠价格
	public String settlePrice; 	//结算价格

	public String payAmount; 		//充值金额
	public String cashAmount; 		//赠送金额
	public String payTimes; 		//充值次数
	public String pCategoryID; 		//类别ID
	public String serviceId;//服务Id
	public String CPID;
	public int computingMode;//计时计次
	/**
	 * Not read from JSON; stays false until setSelected is called.
	 */
	public boolean selected;

	//json转对象
	public static BusinessServiceModel jsonToObject(JSONObject root){
		// No exception handling is needed because optString and optInt do not throw for missing
		// keys: each absent text field becomes "" and an absent ComputingMode becomes 0. A null
		// root would throw a NullPointerException into the caller.
		BusinessServiceModel model=new BusinessServiceModel();
		model.setServiceId(root.optString("ServiceID", ""));
		model.setServiceName(root.optString("ServiceName", ""));
		model.setPrice(root.optString("Price", ""));
		model.setDiscountPrice(root.optString("DiscountPrice", ""));
		model.setSettlePrice(root.optString("SettlePrice", ""));
		model.setPayAmount(root.optString("PayAmount", ""));
		model.setCashAmount(root.optString("CashAmount", ""));
		model.setPayTimes(root.optString("PayTimes", ""));
		model.setpCategoryID(root.optString("PCategoryID", ""));
		model.setCPID(root.optString("CPID", ""));
		// A non-numeric value such as "abc" also gives 0, so 0 cannot tell a missing mode from an
		// explicit one.
		model.setComputingMode(root.optInt("ComputingMode"));
		return model;
	}
	public String getCPID() {
		return CPID;
	}

	public String getCashAmount() {
		return cashAmount;
	}

	public int getComputingMode() {
		return computingMode;
	}

	public String getDiscountPrice() {
		return discountPrice;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getPayTimes() {
		return payTimes;
	}

	public String getPrice() {
		return price;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getSettlePrice() {
		return settlePrice;
	}

	public String getpCategoryID() {
		return pCategoryID;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setCPID(String cPID) {
		CPID = cPID;
	}

	public void setCashAmount(String cashAmount) {
		this.cashAmount = cashAmount;
	}

	/**
	 * 计时计次
	 */
	public void setComputingMode(int computingMode) {
		this.computingMode = computingMode;
	}

	public void setDiscountPrice(String discountPrice) {
		this.discountPrice = discountPrice;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setPayTimes(String payTimes) {
		this.payTimes = payTimes;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setSettlePrice(String settlePrice) {
		this.settlePrice = settlePrice;
	}

	public void setpCategoryID(String pCategoryID) {
		this.pCategoryID = pCategoryID;
	}

	@Override
	public String toString() {
		// selected is not included in this text.
		return "BusinessServiceModel [serviceName=" + serviceName + ", price="
				+ price + ", discountPrice=" + discountPrice
				+ ", settlePrice=" + settlePrice + ", payAmount=" + payAmount
				+ ", cashAmount=" + cashAmount + ", payTimes=" + payTimes
				+ ", pCategoryID=" + getpCategoryID() + ", serviceId=" + serviceId+",CPID = "+CPID+
				",computingMode = "+computingMode+"]";
	}

	
}
