/*
 * Shop-location screen. The map view is created in initView. initData then places the marker at
 * the stored shop position by calling onMapClick itself, and each tap replaces both position and
 * the marker. SaveLocationListener later reads position, so position must be set before the save
 * button is used. Each lifecycle callback is forwarded to the MapView, which needs them to draw
 * and to release its resources.
 */
package com.misara.cyzl.ACarWashSJ.module.more.map;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;

import base.BasePresenter;
import app.util3.MapHelper;
import app.util3.PreferenceHelper;

/**
 * 店铺位置: shows the shop's position on the map; a tap on the map picks a new one, which the save button sends.
 */
public final class BusinessMapActivity extends NewBaseActivity<BasePresenter> implements AMap.OnMapClickListener {
    public AMap aMap;
    /** The position shown by the marker: the stored one, or the one last tapped. */
    public LatLng position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_map;
    }

    @Override
    public void initInject() {
    }

    @Override
    public void initView() {
        Toolbar toolbar = (Toolbar)this.findCachedView(R.id.mToolbar);
        this.initToolbar("店铺位置", toolbar, true, (TextView)this.findCachedView(R.id.tool_bar_title));
        MapView mapView = (MapView)this.findCachedView(R.id.mMapView);
        // onCreate(null) starts the MapView with no saved map state, even when the activity is
        // restored.
        mapView.onCreate(null);
        // aMap must be set here, before initData draws the first marker on it.
        this.aMap = mapView.getMap();
        this.aMap.setOnMapClickListener(this);
        this.findCachedView(R.id.mSaveLoc).setOnClickListener(new SaveLocationListener(this));
    }

    @Override
    public void initData() {
        // Read as floats under com_lat and com_lng, the same keys and type that
        // LocationSavedConsumer writes. With nothing stored, both are 0.0 and the marker starts at
        // 0,0.
        float lat = (float) PreferenceHelper.getValue(this, "com_lat", 0.0f);
        float lng = (float) PreferenceHelper.getValue(this, "com_lng", 0.0f);
        // Reusing onMapClick sets position as well as the marker, so saving without any tap sends
        // the stored position back unchanged.
        this.onMapClick(new LatLng(lat, lng));
    }

    @Override
    public void onMapClick(LatLng latLng) {
        this.position = latLng;
        MapHelper.INSTANCE.showLocationMarker(this.aMap, latLng.latitude, latLng.longitude);
    }

    @Override
    public void updateViews(boolean isRefresh) {
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MapView)this.findCachedView(R.id.mMapView)).onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((MapView)this.findCachedView(R.id.mMapView)).onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ((MapView)this.findCachedView(R.id.mMapView)).onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MapView)this.findCachedView(R.id.mMapView)).onDestroy();
    }
}
