/*
 * A Realm-persisted record, keyed by id, that keeps an image address, an order number, an integer
 * status and the JSON body to upload for that card. It has only getters and setters; storing and
 * querying go through Realm.
 */
package com.misara.cyzl.ACarWashSJ.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CardInfoEntity extends RealmObject {
	
	/**
	 * 卡信息主键
	 */
	@PrimaryKey
	public String id;
	public String imgUrl;//图片地址
	public String orderNo;//存储编号
	public int orderStatus;//状态
	/**
	 * Stored as raw text; nothing here parses or checks it.
	 */
	public String postJson;//上传数据（上传所需）
	
	public String getId() {
		return id;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public int getOrderStatus() {
		return orderStatus;
	}
	public String getPostJson() {
		return postJson;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}
	public void setPostJson(String postJson) {
		this.postJson = postJson;
	}
	
	
	

}
