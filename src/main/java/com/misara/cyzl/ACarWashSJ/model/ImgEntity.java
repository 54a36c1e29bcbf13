/*
 * A Realm-persisted record, keyed by id, that pairs an image address with a company ID, an order
 * number and the latitude and longitude recorded for the order. It has only getters and setters,
 * with no parsing or validation.
 */
package com.misara.cyzl.ACarWashSJ.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ImgEntity extends RealmObject {
	
	/**
	 * Realm requires this value to be unique across stored ImgEntity objects.
	 */
	@PrimaryKey
	public String id;
	public String imgUrl;//图片地址
	public String comId;//编号名称
	public String orderNo;//存储编号
	/**
	 * Both coordinates default to 0.0 when never set, which is hard to tell apart from a real
	 * reading at 0.
	 */
	public double orderLat;//纬度
	public double orderLng;//经度
	
	public String getComId() {
		return comId;
	}
	public String getId() {
		return id;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public double getOrderLat() {
		return orderLat;
	}
	public double getOrderLng() {
		return orderLng;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setComId(String comId) {
		this.comId = comId;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setOrderLat(double orderLat) {
		this.orderLat = orderLat;
	}
	public void setOrderLng(double orderLng) {
		this.orderLng = orderLng;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	
	

}
