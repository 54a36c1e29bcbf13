/*
 * Serializable holder for the device model, the Android SDK and release strings, and the app's
 * version code and name, which toString joins into one line. There is no parsing or logic; callers
 * fill the public fields directly.
 */
package com.misara.cyzl.ACarWashSJ.model;

import java.io.Serializable;

/**
 * 软件版本实体类
 */
public class VersionModel implements Serializable {

	public static final long serialVersionUID = 1L;

	// 手机型号
	public String androidModel;
	// 手机系统版本号
	public String androidSDKVersion;
	// 手机Release
	public String androidReleaseVersion;
	// 软件版本号
	public int appVersionCode;
	// 软件版本名
	public String appVersionName;

	@Override
	public String toString() {
		return "VersionModel [androidModel=" + androidModel + ", androidSDKVersion=" + androidSDKVersion
				+ ", androidReleaseVersion=" + androidReleaseVersion + ", appVersionCode=" + appVersionCode
				+ ", appVersionName=" + appVersionName + "]";
	}
	
	
}
