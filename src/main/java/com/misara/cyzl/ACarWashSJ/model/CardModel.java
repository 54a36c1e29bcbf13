/*
 * Parses a card lookup response, whose payload sits under a "Data" object, into a CardModel. It
 * fills in the verification and activation codes, two integer flags and the card's service items.
 * Items are built with ServiceItemModel.jsonToObject and sorted by Sort value, highest first,
 * before being stored on the model. Each instance owns its own list, unlike the shared list in
 * BusinessModel.
 */
package com.misara.cyzl.ACarWashSJ.model;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util3.StringUtils;

/**
 * 卡信息Model
 */
@SuppressLint("UseValueOf")
public class CardModel extends BaseModel {
	public static final long serialVersionUID = 1L;

	public String validateCode; //验证码
	public String activeCode; // 状态码
	/**
	 * Starts as an empty list from the constructor, so it is non-null unless setListServiceInfo is
	 * given null.
	 */
	public List<ServiceItemModel> listServiceInfo;
	/**
	 * 车牌识别
	 */
	public int IsLicensePlate;
	/**
	 * 是否开门
	 */
	public int IsOpenDoor;

	public CardModel() {
		 listServiceInfo = new ArrayList<ServiceItemModel>();
	}

	public static CardModel jsonToObject(String jsonStr_source) {
		try {
			// getJSONObject throws when Data is missing or not an object, so such a response
			// yields null from the catch below.
			JSONObject jsonObj = new JSONObject(jsonStr_source).getJSONObject("Data");
			CardModel model = new CardModel();
			model.setValidateCode(jsonObj.optString("ValidateCode", ""));
			model.setActiveCode(jsonObj.optString("ActiveCode", ""));
			model.setIsLicensePlate(jsonObj.optInt("IsLicensePlate",0));
			model.setIsOpenDoor(jsonObj.optInt("IsOpenDoor", 0));
		

			String dataServiceInfos=jsonObj.optString("Items", "");
			// When Items is absent or blank, the empty list from the constructor is kept; "[]"
			// replaces it with a new empty list.
			if (!StringUtils.isBlank(dataServiceInfos)) {
				JSONArray dataServiceInfInJSONArr = new JSONArray(jsonObj.optString("Items"));
				List<ServiceItemModel> list = new ArrayList<ServiceItemModel>();
				// 获取服务列表
				if (dataServiceInfInJSONArr.length() > 0) {
					for (int i = 0; i < dataServiceInfInJSONArr.length(); i++) {
						// Each element is passed as its JSON text rather than as a JSONObject.
						ServiceItemModel vidInfo = ServiceItemModel.jsonToObject(dataServiceInfInJSONArr.get(i).toString());
						list.add(vidInfo);
					}// end for
					//根据服务项的Sort进行逆向排序
					Collections.sort(list, new Comparator<ServiceItemModel>() {
						@Override
						public int compare(ServiceItemModel o1, ServiceItemModel o2) {
							// For example, Sort values 1, 3, 2 come out as 3, 2, 1, and equal
							// values keep their input order because Collections.sort is stable.
							// Using compareTo instead of subtraction cannot overflow.
							return new Integer(o2.getSort()).compareTo(new Integer(o1.getSort()));
						}
					});
				}// end if
				model.setListServiceInfo(list);
			} // end if
			return model;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getActiveCode() {
		return activeCode;
	}

	public int getIsLicensePlate() {
		return IsLicensePlate;
	}
	public int getIsOpenDoor() {
		return IsOpenDoor;
	}
	public List<ServiceItemModel> getListServiceInfo() {
		return listServiceInfo;
	}

	public String getValidateCode() {
		return validateCode;
	}

	public void setActiveCode(String activeCode) {
		this.activeCode = activeCode;
	}

	public void setIsLicensePlate(int isLicensePlate) {
		IsLicensePlate = isLicensePlate;
	}
	
	public void setIsOpenDoor(int isOpenDoor) {
		IsOpenDoor = isOpenDoor;
	}
	public void setListServiceInfo(List<ServiceItemModel> listServiceInfo) {
		this.listServiceInfo = listServiceInfo;
	}

	public void setValidateCode(String validateCode) {
		this.validateCode = validateCode;
	}

	@Override
	public String toString() {
		return "CardModel [validateCode=" + validateCode + ", activeCode="
				+ activeCode + ",listServiceInfo=" + getListServiceInfo()
				+ "]";
	}



}
