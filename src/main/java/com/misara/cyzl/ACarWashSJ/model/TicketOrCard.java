/*
 * Holds the type code and an untyped payload, and the caller must cast data according to type. The
 * only constructor is Kotlin's default-argument form, so a mask chooses which arguments take their
 * defaults.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Decoded QR code: type 1 card (data is a CardDataInfo), 2 message (data is a String), 3 customer
 * order (data is a UserQrCodeOrder).
 */
public class TicketOrCard {
	@SerializedName("Type")
	private int type;
	/**
	 * Declared as Object, so Gson builds it from the JSON alone: an object becomes a map, text a
	 * String and a number a Double.
	 */
	@SerializedName("Data")
	private Object data;

	/**
	 * Kotlin's default-argument form: bit 1 of mask gives type its default 0, bit 2 gives data its
	 * default null.
	 */
	public TicketOrCard(int type, Object data, int mask, DefaultConstructorMarker marker) {
		// Example: mask 2 with type 3 stores type 3 and data null. Mask 3 stores 0 and null
		// whatever is passed.
		this.type = (mask & 1) != 0 ? 0 : type;
		this.data = (mask & 2) != 0 ? null : data;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
