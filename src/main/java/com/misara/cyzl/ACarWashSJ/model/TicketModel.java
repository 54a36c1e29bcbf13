/*
 * Holds one coupon's details parsed from a JSON object string. jsonToObject reads the string keys
 * with empty defaults and IsLicensePlate with a default of 0. payType is not read there and stays
 * 0 until setPayType is called. A parse failure prints the trace and returns null.
 */
package com.misara.cyzl.ACarWashSJ.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券实体类
 */
public class TicketModel extends BaseModel {

	public static final long serialVersionUID = 1L;
	// 优惠券号码 ticketNo
	public String ticketNo;
	// 客户手机号 cusID
	public String cusID;
	// 优惠券类型 ticketType
	public String ticketType;
	// 折扣值 discount
	public String discount;
	// 车牌号码carModel
	public String carModel;
	// 客户绑定车辆
	public String cusCarBind;
	// 支付方式
	public int payType;

	//是否需要车牌号
	public int IsLicensePlate;
	

	/**
	 * Unlike OrderModel.jsonToObject, this keeps TicketType as the raw string and stores CusID
	 * without masking.
	 */
	public static TicketModel jsonToObject(String json) {
		try {
			JSONObject jsonObj = new JSONObject(json);
			TicketModel result = new TicketModel();
			result.setTicketNo(jsonObj.optString("TicketNo", ""));
			result.setCusID(jsonObj.optString("CusID", ""));
			result.setTicketType(jsonObj.optString("TicketType", ""));
			result.setDiscount(jsonObj.optString("Discount", ""));
			result.setCarModel(jsonObj.optString("CarModel", ""));
			result.setCusCarBind(jsonObj.optString("CusCarBind", ""));
			// An absent or non-numeric IsLicensePlate yields 0.
			result.setIsLicensePlate(jsonObj.optInt("IsLicensePlate", 0));
			return result;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	public String getCarModel() {
		return carModel;
	}

	public String getCusCarBind() {
		return cusCarBind;
	}

	public String getCusID() {
		return cusID;
	}

	public String getDiscount() {
		return discount;
	}

	public int getIsLicensePlate() {
		return IsLicensePlate;
	}
	
	
	/**
	 * payType is filled only through setPayType, since jsonToObject leaves it at 0.
	 */
	public int getPayType() {
		return payType;
	}

	public String getTicketNo() {
		return ticketNo;
	}

	public String getTicketType() {
		return ticketType;
	}

	public void setCarModel(String carModel) {
		this.carModel = carModel;
	}

	public void setCusCarBind(String cusCarBind) {
		this.cusCarBind = cusCarBind;
	}

	public void setCusID(String cusID) {
		this.cusID = cusID;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	
	public void setIsLicensePlate(int isLicensePlate) {
		IsLicensePlate = isLicensePlate;
	}
	
	
	
	public void setPayType(int payType) {
		this.payType = payType;
	}

	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}

	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

	@Override
	public String toString() {
		return "TicketModel [ ticketNo=" + ticketNo + ", cusID=" + cusID + ", ticketType=" + ticketType + ",discount="
				+ discount + ", carModel=" + carModel + ",cusCarBind=" + cusCarBind + ", payType=" + getPayType()
				+ "]";
	}

}
