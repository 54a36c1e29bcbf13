/*
 * Stand-in for AMap's 2D map view (com.amap.api:map2d). The served SDK loads under Robolectric, but as soon as the
 * view is created its map core starts an authentication request to the vendor's servers, and then tile downloads,
 * on threads of its own; no test may reach an outside host, so this view draws nothing and keeps its map in memory.
 */
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The lifecycle calls do nothing here; AMap's view uses them to create, pause and release its
     * map core.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
