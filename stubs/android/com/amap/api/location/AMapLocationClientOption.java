/*
 * Stand-in for AMap's AMapLocationClientOption (com.amap.api:location): the location mode the app chooses, which the
 * stand-in client does not need.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }
}
