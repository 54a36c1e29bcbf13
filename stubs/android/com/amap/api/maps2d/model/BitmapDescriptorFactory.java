/*
 * Stand-in for AMap's BitmapDescriptorFactory (com.amap.api:map2d, see MapView).
 */
package com.amap.api.maps2d.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
