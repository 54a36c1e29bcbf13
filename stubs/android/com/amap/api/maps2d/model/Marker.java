/*
 * Stand-in for AMap's Marker (com.amap.api:map2d, see MapView): a marker placed on the map.
 */
package com.amap.api.maps2d.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }
}
