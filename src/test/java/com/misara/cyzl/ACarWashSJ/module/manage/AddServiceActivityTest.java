/*
 * Exercises the add and edit service form: its field-by-field checks on commit, the two-level
 * category chooser, the car model dialog, saving to the test backend and the refreshed review list
 * on the manager screen. Robolectric does not start the screens an intent names, so each one is
 * built by hand from the intent the previous screen queued. Saves run asynchronously, so the tests
 * wait for the form to finish or for an exact toast before reading the backend's Services store.
 */
package com.misara.cyzl.ACarWashSJ.module.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.TestBackend;
import com.misara.cyzl.ACarWashSJ.module.more.WebActivity;

import backend.Services;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddServiceActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        // Every test runs as merchant 1001, whose services 5005 and 5006 the backend already
        // holds.
        TestBackend.loggedIn(RuntimeEnvironment.getApplication(), 1001);
    }

    @Test
    public void aNewServiceIsCheckedFieldByFieldThenSavedAndListedUnderReview() {
        ServiceManagerActivity manager = Robolectric.buildActivity(ServiceManagerActivity.class).setup().get();
        manager.findViewById(R.id.mAddService).performClick();
        AddServiceActivity activity = Robolectric.buildActivity(AddServiceActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        // Each commitShows reports only the first rule still unmet, so the fields are filled in
        // the order the checks run: agreement, name, description, settle price, market price,
        // their ratio, then category and car model.
        commitShows(activity, "请先勾选同意《服务项目协议》");
        ((CheckBox) activity.findViewById(R.id.mCbx)).setChecked(true);
        commitShows(activity, "请输入服务名称");
        type(activity, R.id.mInputService, "泡沫洗车");
        commitShows(activity, "请输入服务描述");
        type(activity, R.id.mRemark, "泡沫预洗、外观冲洗");
        commitShows(activity, "请输入结算价");
        type(activity, R.id.mOriginPrice, "45");
        commitShows(activity, "请输入市场价");
        type(activity, R.id.marketPrice, "50");
        // 45 against a market price of 50 fails because 0.8 × 50 = 40; 40 then passes, so equality
        // is allowed.
        commitShows(activity, "结算价需要小于或等于市场价的0.8倍");
        type(activity, R.id.mOriginPrice, "40");
        commitShows(activity, "服务项目选择异常,请重新选择");

        // the category: a parent, then one of its children
        activity.findViewById(R.id.mChooseService).performClick();
        Intent choose = shadowOf(activity).getNextStartedActivity();
        // A new service has no category yet, so the chooser is sent an empty parent id.
        assertEquals("", choose.getStringExtra("parent_id"));
        ChoiceActivity choice = Robolectric.buildActivity(ChoiceActivity.class, choose).setup().get();
        RecyclerView parents = choice.findViewById(R.id.mParentList);
        RecyclerView children = choice.findViewById(R.id.mChildList);
        TestBackend.waitFor(() -> parents.getAdapter().getItemCount() == 4);
        // The child list already shows three entries for the parent selected by default, before
        // any parent is tapped.
        assertEquals(3, children.getAdapter().getItemCount());
        row(parents, 1).performClick();
        assertEquals("抛光", ((TextView) row(children, 2).findViewById(R.id.sub_category_name)).getText().toString());
        // Picking a child closes the chooser and writes its name back to the form; this child is
        // saved as category 202.
        row(children, 1).performClick();
        assertTrue(choice.isFinishing());
        assertEquals("镀晶", ((TextView) activity.findViewById(R.id.mChooseService)).getText().toString());
        commitShows(activity, "请选择车型");

        activity.findViewById(R.id.mChooseCar).performClick();
        ListView carModels = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the third car model entry, which the form shows as SUV and saves as car model 2.
        carModels.performItemClick(carModels.getAdapter().getView(2, null, carModels), 2, 2);
        assertEquals("SUV", ((TextView) activity.findViewById(R.id.mChooseCar)).getText().toString());
        activity.findViewById(R.id.mCommit).performClick();

        TestBackend.waitFor(activity::isFinishing);
        Services.Service saved = Services.SERVICES.get(Services.SERVICES.size() - 1);
        assertEquals("泡沫洗车", saved.name);
        assertEquals("202", saved.categoryId);
        assertEquals(2, saved.carModel);
        assertEquals(40, saved.settlePrice, 0);
        assertEquals(50, saved.price, 0);
        // A new service is stored with audit status 0, the state the manager's second tab lists.
        assertEquals(0, saved.auditStatus);
        // the manager's tabs reload on the refresh the save posts
        ((ViewPager) manager.findViewById(R.id.mVp)).setCurrentItem(1);
        RecyclerView review = manager.fragmentList.get(1).getView().findViewById(R.id.mCommonList);
        // The new service appears third on the review tab, titled with its car model in
        // parentheses.
        TestBackend.waitFor(() -> review.getAdapter().getItemCount() == 3);
        assertEquals("泡沫洗车(SUV)", ((TextView) row(review, 2).findViewById(R.id.service_car_title)).getText().toString());
    }

    @Test
    public void editingLoadsTheServiceAndSavesTheChange() {
        AddServiceActivity activity = Robolectric.buildActivity(AddServiceActivity.class,
                new Intent().putExtra("service_id", "5005")).setup().get();
        EditText settle = activity.findViewById(R.id.mOriginPrice);
        // Waits until the service's loaded details have filled the settle price field.
        TestBackend.waitFor(() -> settle.getText().length() > 0);
        assertEquals("内饰深度清洁", ((EditText) activity.findViewById(R.id.mInputService)).getText().toString());
        assertEquals("内饰清洗", ((TextView) activity.findViewById(R.id.mChooseService)).getText().toString());
        assertEquals("全车型", ((TextView) activity.findViewById(R.id.mChooseCar)).getText().toString());
        assertEquals("220.0", settle.getText().toString());

        // reopening the chooser preselects the service's category
        activity.findViewById(R.id.mChooseService).performClick();
        Intent choose = shadowOf(activity).getNextStartedActivity();
        // For an existing service the chooser receives its current parent and child ids, so both
        // are preselected.
        assertEquals("2", choose.getStringExtra("parent_id"));
        assertEquals("201", choose.getStringExtra("child_id"));

        type(activity, R.id.mOriginPrice, "200");
        ((CheckBox) activity.findViewById(R.id.mCbx)).setChecked(true);
        activity.findViewById(R.id.mCommit).performClick();
        TestBackend.waitFor(activity::isFinishing);
        assertEquals(200, Services.service("5005").settlePrice, 0);
    }

    @Test
    public void aSaveTheServerRefusesShowsItsMessageAndStays() {
        AddServiceActivity activity = Robolectric.buildActivity(AddServiceActivity.class,
                new Intent().putExtra("service_id", "5006")).setup().get();
        TestBackend.waitFor(() -> ((EditText) activity.findViewById(R.id.mRemark)).getText().length() > 0);
        // Sets isOperate on the backend copy only after the form has loaded, so just the save
        // request sees it and is refused with the six-month lock message.
        Services.service("5006").isOperate = 1;
        ((CheckBox) activity.findViewById(R.id.mCbx)).setChecked(true);
        activity.findViewById(R.id.mCommit).performClick();

        TestBackend.waitFor(() -> "服务项目上架后六个月内不能修改或删除服务".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save keeps the form open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theAgreementLinkOpensTheAgreementPage() throws Exception {
        AddServiceActivity activity = Robolectric.buildActivity(AddServiceActivity.class).setup().get();
        activity.findViewById(R.id.mAgreeProtocol).performClick();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();

        assertEquals("服务项目协议", ((TextView) page.findViewById(R.id.tool_bar_title)).getText().toString());
        assertEquals("file:///android_asset/agreenment.html",
                shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());
        // Besides the loaded URL, reads the asset itself to confirm it exists and contains the
        // agreement's title.
        try (InputStream asset = page.getAssets().open("agreenment.html")) {
            assertTrue(new String(asset.readAllBytes(), StandardCharsets.UTF_8).contains("服务项目协议"));
        }
    }

    private static void commitShows(AddServiceActivity activity, String toast) {
        activity.findViewById(R.id.mCommit).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void type(AddServiceActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Scrolls to the row and idles the main looper so its view holder is bound;
     * findViewHolderForAdapterPosition returns null for a row that is not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
