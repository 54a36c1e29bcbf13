/*
 * Checks the list of shop pictures for merchant 1003, who has uploaded only some of them. Each row
 * must show its title, whether the picture is required, and whether it was uploaded. Clicking a
 * row must open BusinessPriceImgActivity with that row's index as "img_index".
 */
package com.misara.cyzl.ACarWashSJ.module.imgs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageManagerActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        // merchant 1003 has uploaded its head and station photos only
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1003);
    }

    @Test
    public void rowsShowWhichPhotosExistAndOpenTheirUpload() {
        ImageManagerActivity activity = Robolectric.buildActivity(ImageManagerActivity.class).setup().get();
        // Idling the main looper lets the list bind its rows before they are read by child
        // position.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.mCommonList);

        assertEquals("门头 (必传) 已上传", row(list, 0));
        assertEquals("价目表 (必传) 未上传", row(list, 1));
        assertEquals("工位 (非必传) 已上传", row(list, 2));
        assertEquals("收银台 (非必传) 未上传", row(list, 3));

        // Child 3 is the fourth row. Its position is passed on as img_index 3.
        list.getChildAt(3).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessPriceImgActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("img_index", -1));
    }

    private static String row(RecyclerView list, int position) {
        // Joins the row's title, its required mark and its upload status with single spaces, so
        // that each row compares as one string.
        View row = list.getChildAt(position);
        return text(row, R.id.wash_item_title) + " " + text(row, R.id.wash_item_signal) + " "
                + text(row, R.id.upload_service_status);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
