/*
 * Stand-in for AMap's BitmapDescriptor (com.amap.api:map2d, see MapView): the drawable of a marker.
 */
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
