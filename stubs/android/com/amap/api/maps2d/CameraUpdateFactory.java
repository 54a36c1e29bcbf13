/*
 * Stand-in for AMap's CameraUpdateFactory (com.amap.api:map2d, see MapView).
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

/**
 * Offers only zoomTo and changeLatLng, while AMap's factory also builds other moves such as
 * newLatLngZoom.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }

    public static CameraUpdate changeLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }
}
