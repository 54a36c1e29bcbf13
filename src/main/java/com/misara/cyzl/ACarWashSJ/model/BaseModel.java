/*
 * The fixed serialVersionUID of 1 stops Java serialization from deriving one from the class shape;
 * id is public as well as behind accessors.
 */
package com.misara.cyzl.ACarWashSJ.model;

import java.io.Serializable;

/**
 * Base of the org.json models. Serializable, because models such as CardModel are passed as intent
 * extras.
 */
public class BaseModel implements Serializable {
	public static final long serialVersionUID = 1L;
	public String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
