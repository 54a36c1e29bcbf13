/*
 * With no fields, a serialized instance carries only its class and its fixed serialVersionUID.
 */
package com.misara.cyzl.ACarWashSJ.model;

import java.io.Serializable;

/**
 * Card data of a decoded QR code (TicketOrCard type 1). It is passed as an intent extra.
 */
public class CardDataInfo implements Serializable {
	public static final long serialVersionUID = 1L;
}
