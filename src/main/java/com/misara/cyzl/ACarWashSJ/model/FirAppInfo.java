/*
 * Gson reads only these two keys and skips any others. versionShort stays a String, so comparing
 * it with the installed version is left to the caller.
 */
package com.misara.cyzl.ACarWashSJ.model;

import com.google.gson.annotations.SerializedName;

/**
 * Latest version as the fir.im update host reports it; keys are that host's own names.
 */
public class FirAppInfo {
	@SerializedName("changelog")
	private String changelog;
	@SerializedName("versionShort")
	private String versionShort;

	public String getChangelog() {
		return changelog;
	}

	public String getVersionShort() {
		return versionShort;
	}
}
