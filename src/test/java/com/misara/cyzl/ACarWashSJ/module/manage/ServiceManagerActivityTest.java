/*
 * Checks the service manager screen for merchant 1001: its two tabs list the services in each
 * audit state, delete asks for confirmation and removes the service on the backend and in the
 * list, and edit opens the form unless the service is locked. The shared activity and first-tab
 * list are set up before each test, waiting first for the fragment's view and then for its four
 * rows. The helpers compare on-screen titles with the backend's Services store after stripping the
 * car model from each title.
 */
package com.misara.cyzl.ACarWashSJ.module.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;

import backend.Services;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServiceManagerActivityTest {

    private ServiceManagerActivity activity;
    private RecyclerView listed;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
        activity = Robolectric.buildActivity(ServiceManagerActivity.class).setup().get();
        // Waits for the fragment's view before looking up its list, which would otherwise be read
        // from a null view.
        TestBackend.waitFor(() -> activity.fragmentList.get(0).getView() != null);
        listed = activity.fragmentList.get(0).getView().findViewById(R.id.mCommonList);
        TestBackend.waitFor(() -> listed.getAdapter().getItemCount() == 4);
    }

    @Test
    public void eachTabListsTheServicesOfItsAuditState() {
        TabLayout tabs = activity.findViewById(R.id.mTab);
        assertEquals("已上架", tabs.getTabAt(0).getText().toString());
        assertEquals("审核中", tabs.getTabAt(1).getText().toString());
        // The first tab, 已上架, shows audit status 1 and the second, 审核中, status 0, each in the
        // backend's order.
        assertEquals(names(Services.services(1001, 1)), titles(listed));
        assertEquals("标准洗车(小轿车)", title(listed, 0));

        ((ViewPager) activity.findViewById(R.id.mVp)).setCurrentItem(1);
        RecyclerView review = activity.fragmentList.get(1).getView().findViewById(R.id.mCommonList);
        TestBackend.waitFor(() -> review.getAdapter().getItemCount() == 2);
        assertEquals(names(Services.services(1001, 0)), titles(review));
        assertEquals("商务车镀晶(商务车)", title(review, 1));
    }

    @Test
    public void deletingAServiceAsksThenRemovesItOnTheServerAndFromTheList() {
        // Deleting the first row, service 5001, must move the next service up to position 0.
        row(listed, 0).findViewById(R.id.deleteTv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除此服务吗?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestBackend.waitFor(() -> listed.getAdapter().getItemCount() == 3);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Services.SERVICES.stream().anyMatch(s -> s.id.equals("5001")));
        assertEquals("SUV洗车(SUV)", title(listed, 0));
    }

    @Test
    public void editingOpensTheServiceUnlessItIsLocked() {
        // The fourth row is a locked service: editing it only shows the lock notice and starts
        // nothing.
        row(listed, 3).findViewById(R.id.updateTv).performClick();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("服务项目上架后六个月内不能修改或删除服务",
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        row(listed, 1).findViewById(R.id.updateTv).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddServiceActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("5002", edit.getStringExtra("service_id"));
    }

    @Test
    public void deletingAServiceTheServerNoLongerHasShowsItsMessage() {
        // Removes 5002 from the backend while the list still shows it, so the delete request is
        // refused.
        Services.SERVICES.removeIf(s -> s.id.equals("5002"));
        row(listed, 1).findViewById(R.id.deleteTv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestBackend.waitFor(() -> "服务项目不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused delete leaves all four rows in place.
        assertEquals(4, listed.getAdapter().getItemCount());
    }

    /**
     * Binds a row on demand: scrolls to it and idles the main looper so its view holder exists.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.service_car_title)).getText().toString();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Strips a trailing parenthesised car model, so 标准洗车(小轿车) becomes 标准洗车; the match
            // starts at the first opening parenthesis and runs to the end.
            titles.add(title(list, i).replaceAll("\\(.*\\)$", ""));
        }
        return titles;
    }

    private static List<String> names(List<Services.Service> services) {
        return services.stream().map(s -> s.name).collect(Collectors.toList());
    }
}
