/*
 * Turns server order JSON into OrderModel objects whose fields are all display-ready strings.
 * jsonArrToList parses an array string and hands each element to jsonToObject. jsonToObject reads
 * every known key with a default, masks the customer phone through StringUtils.maskPhone, and
 * turns the numeric status and ticket type into Chinese labels via commStatus and an inline check.
 * Callers get null rather than an empty list when the array is empty or the text does not parse.
 */
package com.misara.cyzl.ACarWashSJ.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util3.StringUtils;

/**
 * 订单实体类
 */
public class OrderModel extends BaseModel {

	public static final long serialVersionUID = 1L;
	/** 订单编号 */
	public String orderNo;

	/** 消费合计金额 */
	public String amount;
	/** 创建时间 */
	public String createTime;

	/** 客户手机号码 */
	public String cusId;

	/** 优惠后金额 */
	public String payAmount;

	/** 实际支付金额 */
	public String cusPayAmount;

	/** 结算金额 */
	public String settlePrice;

	/** 订单状态 */
	public String status;

	/** 卡号码 */
	public String cardNo;
	/** 服务名称 */
	public String serviceName;
	/** 优惠金额 */
	public String discountPrice;
	// 优惠标号
	public String ticketNo;
	// 优惠类型 1 表示免费券 2表示优惠券
	public String ticketType;

	/**
	 * Returns null, not an empty list, for "[]" or malformed JSON, so callers must null-check
	 * before iterating.
	 */
	public static List<OrderModel> jsonArrToList(String json) {
		List<OrderModel> list = null;
		try {
			JSONArray jsonArr = new JSONArray(json);
			// The list is only created when the array has at least one element, which is why an
			// empty array yields null.
			if (jsonArr.length() > 0) {
				list = new ArrayList<OrderModel>();
				for (int i = 0; i < jsonArr.length(); i++) {
					// Each element is expected to be a JSON object; its fields are copied by
					// jsonToObject.
					JSONObject jsonObj = (JSONObject) jsonArr.get(i);
					OrderModel orderModel = jsonToObject(jsonObj);
					list.add(orderModel);
				}
			}
		} catch (JSONException e) {
			// Only the JSONArray constructor can raise JSONException here, so a parse failure
			// leaves list null and that null is returned.
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Missing keys become "" except SettlePrice, which defaults to "0"; numbers arrive in their
	 * string form through optString, so an Amount of 25.5 is stored as "25.5".
	 */
	public static OrderModel jsonToObject(JSONObject jsonObj) {
		OrderModel orderModel = new OrderModel();
		orderModel.setOrderNo(jsonObj.optString("OrderNo", ""));
		orderModel.setCreateTime(jsonObj.optString("CreateDate", ""));
		// The phone is masked before storage, so cusId never holds the number as received.
		orderModel.setCusId(StringUtils.maskPhone(jsonObj.optString("CusID", "")));
		orderModel.setAmount(jsonObj.optString("Amount", ""));
		orderModel.setPayAmount(jsonObj.optString("PayAmount", ""));
		orderModel.setCusPayAmount(jsonObj.optString("CusPayAmount", ""));
		orderModel.setSettlePrice(jsonObj.optString("SettlePrice", "0"));
		// Status is mapped only when present: a missing or blank Status gives "", while Status 1
		// gives "已服务" via commStatus, and a code outside 0–3 also ends up as "".
		orderModel.setStatus(!StringUtils.isBlank(jsonObj.optString("Status", ""))
				? commStatus(jsonObj.optInt("Status")) : "");
		orderModel.setCardNo(jsonObj.optString("CardNo", ""));
		orderModel.setServiceName(jsonObj.optString("ServiceName", ""));
		orderModel.setDiscountPrice(jsonObj.optString("DiscountPrice", ""));
		orderModel.setTicketNo(jsonObj.optString("TicketNo", ""));
		// TicketType "1" becomes "免费券" and "2" becomes "优惠券". Any other non-blank value becomes
		// "无", and a missing or blank one "". The comparison is on the string form, so a numeric 1
		// also matches "1".
		orderModel.setTicketType(!StringUtils.isBlank(jsonObj.optString("TicketType", ""))
				? "1".equals(jsonObj.optString("TicketType", "")) ? "免费券"
						: "2".equals(jsonObj.optString("TicketType", "")) ? "优惠券" : "无"
				: "");
		return orderModel;
	}

	public String getAmount() {
		return amount;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCusId() {
		return cusId;
	}

	public String getCusPayAmount() {
		return cusPayAmount;
	}

	public String getDiscountPrice() {
		return discountPrice;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getSettlePrice() {
		return settlePrice;
	}

	public String getStatus() {
		return status;
	}

	public String getTicketNo() {
		return ticketNo;
	}

	public String getTicketType() {
		return ticketType;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCusId(String cusId) {
		this.cusId = cusId;
	}

	public void setCusPayAmount(String cusPayAmount) {
		this.cusPayAmount = cusPayAmount;
	}

	public void setDiscountPrice(String discountPrice) {
		this.discountPrice = discountPrice;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setSettlePrice(String settlePrice) {
		this.settlePrice = settlePrice;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}

	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

	@Override
	public String toString() {
		// cusId is already masked at parse time, so log output built from this string shows only
		// the masked phone.
		return "OrderModel [orderNo=" + orderNo + ", amount=" + amount + ", createTime=" + createTime + ", cusId="
				+ cusId + ", payAmount=" + payAmount + ", cusPayAmount=" + cusPayAmount + ", cusPayAmount="
				+ cusPayAmount + ", settlePrice=" + settlePrice + ", status=" + status + ", cardNo=" + cardNo
				+ ", serviceName=" + serviceName + ", discountPrice=" + discountPrice + ", ticketNo=" + ticketNo
				+ ", ticketType=" + ticketType + "]";
	}

	// 3 已作废,0 待服务,1 已服务 ,2 已评论
	public static String commStatus(int value) {
		// Maps the codes listed above to labels; any other value, including negatives, matches no
		// case and returns "".
		String result = "";
		switch (value) {
		case 0:
			result = "待服务";
			break;
		case 1:
			result = "已服务";
			break;
		case 2:
			result = "已评论";
			break;
		case 3:
			result = "已作废";
			break;
		}
		return result;
	}
}
