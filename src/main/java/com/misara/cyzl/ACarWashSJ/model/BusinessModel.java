/*
 * Turns a merchant's JSON record into a BusinessModel by copying account, contract, contact,
 * prepayment, province, verification-rule and map-coordinate fields through the setters. The
 * merchant's service entries do not go into the returned object; they go into the static list that
 * every instance shares. After a parse, that list holds that parse's services no matter which
 * instance is asked. Callers read scalar fields from the returned model and read services through
 * getListServiceInfo or the static field. Parsing a second merchant replaces whatever the first
 * one left in the list.
 */
package com.misara.cyzl.ACarWashSJ.model;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util3.StringUtils;

public class BusinessModel extends BaseModel {
	public static final long serialVersionUID = 1L;
	public String comId;
	public String comName;
	public String shopName;
	public String loginName;//商家登录账号
	public String password;//商家登录密码
	public String picture;//商家图片
	public String contractCreateDate;//合同开始日期
	public String contractEndDate;//合同结束日期
	public String linkPhone;//商家联系方式
	public String starNum;//级别信息
	public double originalPrepayment;//原来的预付款
	public double prepayment;//预付款
	public String province;//省份
	public String validateRule;//验证码规则
	/**
	 * 0 when the key is missing or not numeric, because optInt defaults to 0.
	 */
	public int IsLicensePlateRecognition;//车牌识别
	public double aMaplatitude;//高德地图纬度
	public double aMaplongitude;//高德地图经度
	/**
	 * Static, so there is one list for every BusinessModel. Each parse that reaches the service
	 * list replaces its contents, and every instance sees the change.
	 */
	public static List<BusinessServiceModel> listServiceInfo = new ArrayList<BusinessServiceModel>(0); // 服务信息

	//json转对象
	@SuppressLint("NewApi") 
	public static BusinessModel jsonToObject(String jsonStr){
		// Returns null instead of throwing in three cases: the text is not a JSON object,
		// ComServiceInfoList is present but not an array, or an element of that array is not an
		// object (the cast raises ClassCastException, which is caught below). Missing string keys
		// become empty strings.
		try {
			JSONObject root = new JSONObject(jsonStr);
			BusinessModel model=new BusinessModel();
			model.setComId(root.optString("ComID", ""));
			model.setComName(root.optString("ComName", ""));
			model.setShopName(root.optString("ShopName", ""));
			model.setLoginName(root.optString("LoginName", ""));
			model.setPassword(root.optString("Password", ""));
			model.setPicture(root.optString("PicUrl", ""));
			model.setContractCreateDate(root.optString("ContractCreateDate", ""));
			model.setContractEndDate(root.optString("ContractEndDate", ""));
			model.setLinkPhone(root.optString("LinkPhone", ""));
			model.setStarNum(root.optString("StarNum", ""));
			
			// optDouble without a fallback returns NaN, not 0, when the key is missing, so
			// prepayment and both coordinates can also be NaN; check with Double.isNaN before
			// doing arithmetic.
			model.setOriginalPrepayment(root.optDouble("OriginalPrepayment"));
			model.setPrepayment(root.optDouble("Prepayment"));
			model.setaMaplatitude(root.optDouble("GaodeLat"));
			model.setaMaplongitude(root.optDouble("GaodeLng"));
			model.setProvince(root.optString("Province", ""));
			model.setValidateRule(root.optString("ValidateRule", ""));
			model.setIsLicensePlateRecognition(root.optInt("IsLicensePlateRecognition"));
			
			// optString renders an array value as its JSON text, and that text is parsed again
			// below; for example [{"ServiceID":"7"}] becomes a one-element list.
			String dataServiceInfos=root.optString("ComServiceInfoList", "");
			// The shared list is cleared on every parse, so a missing key, a blank value or "[]"
			// leaves no earlier merchant's services in it.
			if(listServiceInfo!=null){
				listServiceInfo.clear();
			}
			if (!StringUtils.isBlank(dataServiceInfos)) {
				// A non-array string such as "abc" makes this constructor throw, so the method
				// returns null and the list stays cleared.
				JSONArray dataServiceInfInJSONArr = new JSONArray(root.optString("ComServiceInfoList"));
				// 获取服务列表
				if (dataServiceInfInJSONArr.length() > 0) {
					// Each element is converted with BusinessServiceModel.jsonToObject and
					// appended in array order; a failure partway through leaves the elements
					// already added in the shared list.
					for (int i = 0; i < dataServiceInfInJSONArr.length(); i++) {
						BusinessServiceModel vidInfo = BusinessServiceModel.jsonToObject((JSONObject) dataServiceInfInJSONArr.get(i));
						listServiceInfo.add(vidInfo);

					}// end for
				}// end if
			}//end if
			
			return model;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String getComId() {
		return comId;
	}

	public String getComName() {
		return comName;
	}

	public String getContractCreateDate() {
		return contractCreateDate;
	}

	public String getContractEndDate() {
		return contractEndDate;
	}

	public int getIsLicensePlateRecognition() {
		return IsLicensePlateRecognition;
	}

	public String getLinkPhone() {
		return linkPhone;
	}

	/**
	 * Returns the shared static list, so changes made through it show up through every
	 * BusinessModel.
	 */
	public List<BusinessServiceModel> getListServiceInfo() {
		return listServiceInfo;
	}

	public String getLoginName() {
		return loginName;
	}

	public double getOriginalPrepayment() {
		return originalPrepayment;
	}

	public String getPassword() {
		return password;
	}

	public String getPicture() {
		return picture;
	}

	public double getPrepayment() {
		return prepayment;
	}

	public String getProvince() {
		return province;
	}

	public String getShopName() {
		return shopName;
	}

	public String getStarNum() {
		return starNum;
	}

	public String getValidateRule() {
		return validateRule;
	}

	public double getaMaplatitude() {
		return aMaplatitude;
	}

	public double getaMaplongitude() {
		return aMaplongitude;
	}

	public void setComId(String comId) {
		this.comId = comId;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public void setContractCreateDate(String contractCreateDate) {
		this.contractCreateDate = contractCreateDate;
	}

	public void setContractEndDate(String contractEndDate) {
		this.contractEndDate = contractEndDate;
	}

	/**
	 * 车牌识别
	 */
	public void setIsLicensePlateRecognition(int isLicensePlateRecognition) {
		IsLicensePlateRecognition = isLicensePlateRecognition;
	}

	public void setLinkPhone(String linkPhone) {
		this.linkPhone = linkPhone;
	}

	/**
	 * Replaces the list for all instances; the next jsonToObject clears and refills whatever list
	 * is set here.
	 */
	public void setListServiceInfo(List<BusinessServiceModel> listServiceInfo) {
		BusinessModel.listServiceInfo = listServiceInfo;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setOriginalPrepayment(double originalPrepayment) {
		this.originalPrepayment = originalPrepayment;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public void setPrepayment(double prepayment) {
		this.prepayment = prepayment;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setStarNum(String starNum) {
		this.starNum = starNum;
	}

	public void setValidateRule(String validateRule) {
		this.validateRule = validateRule;
	}

	public void setaMaplatitude(double aMaplatitude) {
		this.aMaplatitude = aMaplatitude;
	}

	public void setaMaplongitude(double aMaplongitude) {
		this.aMaplongitude = aMaplongitude;
	}

	@Override
	public String toString() {
		// The service list printed here is the static one, so it shows the last parsed merchant's
		// services, not necessarily this instance's.
		return "BusinessModel [comId=" + comId + ", comName=" + comName + 
				",shopName=" + shopName + ", loginName="
				+ loginName + ", password=" + password + ", picture=" + picture
				+ ", contractCreateDate=" + contractCreateDate
				+ ", contractEndDate=" + contractEndDate + ", linkPhone="
				+ linkPhone + ", starNum=" + starNum + 
				", originalPrepayment=" + originalPrepayment + 
				", prepayment="	+ prepayment + 
				", listServiceInfo="+ listServiceInfo+
				", province="+ province+
				", validateRule="+ validateRule+
				", aMaplatitude="+ aMaplatitude+
				", aMaplongitude="+ aMaplongitude+"]";
	}

	

}
