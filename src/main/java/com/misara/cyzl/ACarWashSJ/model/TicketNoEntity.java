/*
 * Persists a ticket record in a Realm database, keyed by id. Each public getter and setter
 * forwards to a realmGet$ or realmSet$ method from TicketNoEntityRealmProxyInterface. On a plain
 * object those methods read and write the fields directly. A Realm-managed proxy subclass can
 * override them to go through the database, which is why callers should use the accessors rather
 * than the public fields.
 */
package com.misara.cyzl.ACarWashSJ.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import io.realm.TicketNoEntityRealmProxyInterface;

import io.realm.annotations.PrimaryKey;

public class TicketNoEntity extends RealmObject implements TicketNoEntityRealmProxyInterface {
	/**
	 * As the primary key, id must be unique among stored TicketNoEntity objects.
	 */
	@PrimaryKey
	public String id;
	/**
	 * Every field is a String, including payType, flag and orderStatus, so any codes they carry
	 * are kept in text form.
	 */
	public String phone;
	public String carNo;
	public String tickno;
	// 支付方式
	public String payType ;
	public String flag;
	public String comId;
	public String serviceId ;
	// 服务状态值
	public String orderStatus;

	// 用户头像
	public String imgUrl;
	
	/**
	 * When the instance is a Realm proxy, injectObjectContext binds it to the Realm context that
	 * is creating it; a plain instance skips this step.
	 */
	public TicketNoEntity() {
		// Realm 代理对象需要注入上下文
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}
	
	/**
	 * The getters call realmGet$ rather than returning the field, so that a managed proxy's
	 * overrides take effect.
	 */
	public String getCarNo() {
		return realmGet$carNo();
	}

	public String getComId() {
		return realmGet$comId();
	}

	public String getFlag() {
		return realmGet$flag();
	}

	public String getId() {
		return realmGet$id();
	}

	public String getImgUrl() {
		return realmGet$imgUrl();
	}
	public String getOrderStatus() {
		return realmGet$orderStatus();
	}

	public String getPayType() {
		return realmGet$payType();
	}

	public String getPhone() {
		return realmGet$phone();
	}
	public String getServiceId() {
		return realmGet$serviceId();
	}
	public String getTickno() {
		return realmGet$tickno();
	}
	
	
	public void setCarNo(String carNo) {
		realmSet$carNo(carNo);
	}
	public void setComId(String comId) {
		realmSet$comId(comId);
	}
	public void setFlag(String flag) {
		realmSet$flag(flag);
	}
	public void setId(String id) {
		realmSet$id(id);
	}
	public void setImgUrl(String imgUrl) {
		realmSet$imgUrl(imgUrl);
	}
	public void setOrderStatus(String orderStatus) {
		realmSet$orderStatus(orderStatus);
	}
	public void setPayType(String payType) {
		realmSet$payType(payType);
	}
	public void setPhone(String phone) {
		realmSet$phone(phone);
	}
	public void setServiceId(String serviceId) {
		realmSet$serviceId(serviceId);
	}
	public void setTickno(String tickno) {
		realmSet$tickno(tickno);
	}
	/**
	 * These base versions touch only the Java fields; they hold the values for an unmanaged
	 * object, and a managed proxy replaces them.
	 */
	@Override
	public String realmGet$carNo() {
		return carNo;
	}
	@Override
	public String realmGet$comId() {
		return comId;
	}
	@Override
	public String realmGet$flag() {
		return flag;
	}
	@Override
	public String realmGet$id() {
		return id;
	}
	@Override
	public String realmGet$imgUrl() {
		return imgUrl;
	}
	@Override
	public String realmGet$orderStatus() {
		return orderStatus;
	}
	@Override
	public String realmGet$payType() {
		return payType;
	}
	@Override
	public String realmGet$phone() {
		return phone;
	}
	@Override
	public String realmGet$serviceId() {
		return serviceId;
	}
	@Override
	public String realmGet$tickno() {
		return tickno;
	}
	/**
	 * These base setters only assign the field; nothing reaches the database through them on an
	 * unmanaged object.
	 */
	@Override
	public void realmSet$carNo(String carNo) {
		this.carNo = carNo ;
	}
	@Override
	public void realmSet$comId(String comId) {
		this.comId = comId ;
	}
	@Override
	public void realmSet$flag(String flag) {
		this.flag = flag ;
	}
	@Override
	public void realmSet$id(String id) {
		this.id = id ;
	}
	@Override
	public void realmSet$imgUrl(String imgUrl) {
		this.imgUrl = imgUrl ;
	}
	@Override
	public void realmSet$orderStatus(String orderStatus) {
		this.orderStatus = orderStatus ;
		
	}
	@Override
	public void realmSet$payType(String payType) {
		this.payType = payType ;
	}
	@Override
	public void realmSet$phone(String phone) {
		this.phone = phone ;
	}
	@Override
	public void realmSet$serviceId(String serviceId) {
		this.serviceId = serviceId ;
	}
	@Override
	public void realmSet$tickno(String tickno) {
		this.tickno = tickno ;
	}


	
}
