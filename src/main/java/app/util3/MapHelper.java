/*
 * Wraps AMap location and map setup. createLocationClient builds a high-accuracy client, registers
 * the listener and starts it, then returns the running client. showLocationMarker redraws the map
 * around one coordinate.
 */
package app.util3;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.misara.cyzl.ACarWashSJ.R;

import org.jetbrains.annotations.NotNull;

public final class MapHelper {
    public static final MapHelper INSTANCE = new MapHelper();

    @NotNull
    public static final AMapLocationClient createLocationClient(
            @NotNull Context ctx,
            @NotNull AMapLocationListener listener) {
        AMapLocationClient mlocationClient = new AMapLocationClient(ctx); //初始化定位
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度定位
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.setLocationListener(listener);
        // Location starts before the client is returned, so results may reach the listener right
        // away; the caller keeps the client in order to stop it later.
        mlocationClient.startLocation();//开始定位
        return mlocationClient;
    }

    public final void showLocationMarker(@NotNull AMap aMap, double lat, double lng) {
        // clear() removes every existing marker and overlay first, so each call leaves exactly one
        // marker. Zoom level 17 is applied, then the camera is centered on the point.
        aMap.clear();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f));
        // 设置中心点
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lng)));
        aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker))
          .position(new LatLng(lat, lng)).title("").snippet(""));
    }
}
