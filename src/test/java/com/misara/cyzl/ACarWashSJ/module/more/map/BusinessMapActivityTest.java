/*
 * Tests BusinessMapActivity for merchant 1002. The map opens with a marker and camera on the
 * shop's stored position, and a tap on the map moves the single marker. The save button sends the
 * tapped point to TestBackend. An accepted point updates the backend merchant and the local
 * preferences and closes the screen. A refused point shows the server's message and leaves both
 * untouched.
 */
package com.misara.cyzl.ACarWashSJ.module.more.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.util3.PreferenceHelper;

import backend.Merchants;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BusinessMapActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1002);
    }

    @Test
    public void showsTheShopAndSavesTheTappedPosition() {
        BusinessMapActivity activity = Robolectric.buildActivity(BusinessMapActivity.class).setup().get();
        AMap map = ((MapView) activity.findViewById(R.id.mMapView)).getMap();
        assertEquals("店铺位置", ((TextView) activity.findViewById(R.id.tool_bar_title)).getText().toString());
        // 30.5702 is the merchant's stored latitude; values are compared as floats within 1e-4
        // because the merchant keeps float coordinates.
        assertEquals(30.5702f, (float) map.getMapScreenMarkers().get(0).getPosition().latitude, 1e-4);
        assertEquals(104.0657f, (float) map.getCameraPosition().target.longitude, 1e-4);

        map.performMapClick(new LatLng(30.6001, 104.1002));
        // A tap moves the marker rather than adding another, so there is still one.
        assertEquals(1, map.getMapScreenMarkers().size());
        activity.findViewById(R.id.mSaveLoc).performClick();
        // A successful save closes the screen.
        TestBackend.waitFor(activity::isFinishing);

        assertEquals("店铺位置已保存", ShadowToast.getTextOfLatestToast());
        assertEquals(30.6001f, Merchants.merchant(1002).lat, 1e-4);
        assertEquals(104.1002f, Merchants.merchant(1002).lng, 1e-4);
        // The saved longitude is also written to the "com_lng" preference.
        assertEquals(104.1002f, (float) PreferenceHelper.getValue(activity, "com_lng", 0f), 1e-4);
    }

    @Test
    public void aRefusedPositionShowsWhyAndStays() {
        BusinessMapActivity activity = Robolectric.buildActivity(BusinessMapActivity.class).setup().get();

        ((MapView) activity.findViewById(R.id.mMapView)).getMap().performMapClick(new LatLng(120, 104));
        activity.findViewById(R.id.mSaveLoc).performClick();
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("坐标错误", ShadowToast.getTextOfLatestToast());
        // On refusal the screen stays open so another point can be picked.
        assertFalse(activity.isFinishing());
        assertEquals(30.5702f, Merchants.merchant(1002).lat, 1e-4);
        // equals on the stored value requires the old latitude exactly, not within a tolerance.
        assertTrue(PreferenceHelper.getValue(activity, "com_lat", 0f).equals(30.5702f));
    }
}
