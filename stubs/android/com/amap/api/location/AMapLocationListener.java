/*
 * Stand-in for AMap's location SDK (com.amap.api:location): its own location engine does not run under
 * Robolectric (it asks the system for GPS status callbacks the host does not give). See AMapLocationClient.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
