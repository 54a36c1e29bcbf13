/*
 * Converts a JSON array of card payment results into CardPayResultModel objects, one per element.
 * Each object holds the product, balance, recharge totals, remaining times, consume model and the
 * services that apply. jsonArrToList parses the array and hands each element's text to
 * jsonToObject, which builds the service list with BusinessServiceModel.jsonToObject. Amounts stay
 * as strings; the balance and two money totals fall back to "0", while other missing text fields
 * become "".
 */
package com.misara.cyzl.ACarWashSJ.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util3.StringUtils;

/**
 * 卡支付结果Model
 */
public class CardPayResultModel extends BaseModel {
	public static final long serialVersionUID = 1L;
	public String cardProductID;       //卡产品ID
	public String cardProductName;  //卡产品名称
	public String cardBalance;      //余 额
	public String totalPayAmount;   //充值总金额
	public String totalCash;        //赠送总金额
	public String totalTimes;    	 //充值总次数
	public String surplusTimes;   //剩余次总数
	public String consumeModel;   //消费模式
	/**
	 * Not set by jsonToObject, so parsed results have null here until setBgColor is called.
	 */
	public String bgColor;   //背景颜色
	public List<BusinessServiceModel> listServiceInfo;

	public CardPayResultModel() {
		listServiceInfo = new ArrayList<BusinessServiceModel>();
	}
	
	//json转对象
	public static List<CardPayResultModel> jsonArrToList(String jsonStrsource) {
		// Blank input returns null, not an empty list, and so does text that is not a JSON array.
		if (!StringUtils.isBlank(jsonStrsource)) {
			try {
				JSONArray array = new JSONArray(jsonStrsource);
				List<CardPayResultModel> list = new ArrayList<CardPayResultModel>();
				// "[]" gives an empty list.
				if (array.length() > 0) {
					for (int i = 0; i < array.length(); i++) {
						// jsonToObject returns null on failure, so a bad element adds a null entry
						// instead of stopping the loop; for example, an array whose second element
						// is 5 yields two entries, the second null.
						list.add(jsonToObject(array.get(i).toString()));
					}// end for
				}// end if
				return list;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	//json转对象
	public static CardPayResultModel jsonToObject(String jsonStr){
		// Any failure, including a non-object entry in Services, is caught and gives null for this
		// element.
		try {
			JSONObject root = new JSONObject(jsonStr);
			CardPayResultModel model = new CardPayResultModel();
			model.setCardProductID(root.optString("CardProductID", ""));
			model.setCardProductName(root.optString("CardProductName", ""));
			// Missing CardBalance, TotalPayAmount and TotalCash default to "0" so they read as
			// zero amounts, while the times fields default to "".
			model.setCardBalance(root.optString("CardBalance", "0"));
			model.setTotalPayAmount(root.optString("TotalPayAmount", "0"));
			model.setTotalCash(root.optString("TotalCash", "0"));
			model.setTotalTimes(root.optString("TotalTimes", ""));
			model.setSurplusTimes(root.optString("SurplusTimes", ""));
			model.setConsumeModel(root.optString("ConsumeModel", ""));
			
			
			String dataServiceInfos=root.optString("Services", "");
			// A blank or absent Services value keeps the empty list from the constructor.
			if (!StringUtils.isBlank(dataServiceInfos)) {
				JSONArray dataServiceInfInJSONArr = new JSONArray(root.optString("Services"));
				List<BusinessServiceModel> list=new ArrayList<BusinessServiceModel>();
				// 获取服务列表
				if (dataServiceInfInJSONArr.length() > 0) {
					for (int i = 0; i < dataServiceInfInJSONArr.length(); i++) {
						// A non-object entry such as a number fails this cast; the
						// ClassCastException is caught and the whole result becomes null.
						BusinessServiceModel vidInfo = BusinessServiceModel.jsonToObject((JSONObject) dataServiceInfInJSONArr.get(i));
						list.add(vidInfo);
					}// end for
				}// end if
				model.setListServiceInfo(list);
			}//end if
			return model;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	public String getBgColor() {
		return bgColor;
	}

	public String getCardBalance() {
		return cardBalance;
	}

	public String getCardProductID() {
		return cardProductID;
	}

	public String getCardProductName() {
		return cardProductName;
	}

	public String getConsumeModel() {
		return consumeModel;
	}

	public List<BusinessServiceModel> getListServiceInfo() {
		return listServiceInfo;
	}

	public String getSurplusTimes() {
		return surplusTimes;
	}

	public String getTotalCash() {
		return totalCash;
	}

	public String getTotalPayAmount() {
		return totalPayAmount;
	}

	public String getTotalTimes() {
		return totalTimes;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public void setCardBalance(String cardBalance) {
		this.cardBalance = cardBalance;
	}

	public void setCardProductID(String cardProductID) {
		this.cardProductID = cardProductID;
	}

	public void setCardProductName(String cardProductName) {
		this.cardProductName = cardProductName;
	}

	public void setConsumeModel(String consumeModel) {
		this.consumeModel = consumeModel;
	}

	public void setListServiceInfo(List<BusinessServiceModel> listServiceInfo) {
		this.listServiceInfo = listServiceInfo;
	}

	public void setSurplusTimes(String surplusTimes) {
		this.surplusTimes = surplusTimes;
	}

	public void setTotalCash(String totalCash) {
		this.totalCash = totalCash;
	}

	public void setTotalPayAmount(String totalPayAmount) {
		this.totalPayAmount = totalPayAmount;
	}

	public void setTotalTimes(String totalTimes) {
		this.totalTimes = totalTimes;
	}

	@Override
	public String toString() {
		return "CardModel [cardProductID=" + cardProductID
				+ ", cardProductName=" + cardProductName + ",cardBalance="
				+ cardBalance + ", totalPayAmount=" + totalPayAmount
				+ ",totalCash=" + totalCash + ", totalTimes=" + totalTimes
				+ ",surplusTimes=" + surplusTimes + ", consumeModel="
				+ consumeModel + ",listServiceInfo=" + getListServiceInfo()
				+ ",bgColor=" + getBgColor() + "]";
	}
	
	
	

}
