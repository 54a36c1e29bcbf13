/*
 * Builds one service category and its nested list of BusinessServiceModel entries from a JSON
 * object string. jsonToObject copies the scalar keys with defaults. When ServiceList is present
 * and non-blank, it parses that value as an array and converts each element through
 * BusinessServiceModel.jsonToObject. Any exception returns null, and bgColor is not read from
 * JSON, so it stays null until setBgColor is called.
 */
package com.misara.cyzl.ACarWashSJ.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util3.StringUtils;

/**
 * 服务实体类
 */
public class ServiceItemModel extends BaseModel {

	public static final long serialVersionUID = 1L;

	/** 分类名称 */
	public String categoryName;
	/** 分类ID */
	public String categoryID;
	/** 排序 */
	public String sort;
	/** 背景色 */
	public String bgColor;
	/** 分类下的服务列表 */
	public List<BusinessServiceModel> listServiceItem = new ArrayList<>();
	// 消费模式
	public int consumeModel;

	// 标识
	public int flag;

	public static ServiceItemModel jsonToObject(String json) {
		try {
			JSONObject jsonObj = new JSONObject(json);
			ServiceItemModel result = new ServiceItemModel();
			result.setCategoryName(jsonObj.optString("CategoryName", ""));
			result.setCategoryID(jsonObj.optString("CategoryID", ""));
			result.setSort(jsonObj.optString("Sort", ""));
			// optInt gives 0 when ConsumeModel or Flag is absent or not numeric.
			result.setConsumeModel(jsonObj.optInt("ConsumeModel"));
			result.setFlag(jsonObj.optInt("Flag"));
			// ServiceList is read back as text and reparsed as an array; a blank or missing entry
			// leaves the preset empty list in place.
			if (!StringUtils.isBlank(jsonObj.optString("ServiceList", ""))) {
				JSONArray jsonArr = new JSONArray(jsonObj.optString("ServiceList"));
				List<BusinessServiceModel> list = new ArrayList<BusinessServiceModel>();
				if (jsonArr.length() > 0) {
					for (int i = 0; i < jsonArr.length(); i++) {
						list.add(BusinessServiceModel.jsonToObject((JSONObject) jsonArr.get(i)));
					}
				}
				result.setListServiceItem(list);
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	public String getBgColor() {
		return bgColor;
	}

	public String getCategoryID() {
		return categoryID;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public int getConsumeModel() {
		return consumeModel;
	}

	public int getFlag() {
		return flag;
	}

	public List<BusinessServiceModel> getListServiceItem() {
		return listServiceItem;
	}

	public String getSort() {
		return sort;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setConsumeModel(int consumeModel) {
		this.consumeModel = consumeModel;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setListServiceItem(List<BusinessServiceModel> listServiceItem) {
		this.listServiceItem = listServiceItem;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	@Override
	public String toString() {
		// Includes id from BaseModel and the nested list, whose element text comes from
		// BusinessServiceModel.toString.
		return "ServiceItemModel [id=" + getId() + ",categoryName=" + categoryName + ",categoryID=" + categoryID
				+ ",sort=" + sort + ",bgColor=" + getBgColor() + ",listServiceItem=" + getListServiceItem()
				+ ",consumeModel=" + consumeModel + ",flag=" + flag + "]";
	}
}
