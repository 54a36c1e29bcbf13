/*
 * Gson reads Status and Result by those keys, with T set by the declared reply type, so a reply
 * without Status reads as 0, the success value. errorMsg is transient, so Gson neither reads nor
 * writes it; it stays null until setErrorMsg.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply envelope of the merchant server: Status 0 means success and Result holds the data;
 * otherwise Result carries the error message, which the converters copy into errorMsg.
 */
public class AppResult<T> {
	@SerializedName("Status")
	private int status;
	@SerializedName("Result")
	private T result;
	private transient String errorMsg;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public T getResult() {
		return result;
	}

	public void setResult(T result) {
		this.result = result;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
}
