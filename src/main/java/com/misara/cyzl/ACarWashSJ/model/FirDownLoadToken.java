/*
 * Gson fills only this one field. Without the key the getter returns null, and with no setter only
 * parsing writes it.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * Download token from the fir.im host (apps/{id}/download_token); keys are that host's own names.
 */
public class FirDownLoadToken {
	@SerializedName("download_token")
	private String downloadToken;

	public String getDownloadToken() {
		return downloadToken;
	}
}
