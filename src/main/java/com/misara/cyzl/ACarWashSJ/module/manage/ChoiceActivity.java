/*
 * Lets the user pick a service category from a two-level list: a parent list and a child list,
 * each shown in a RecyclerView with its own adapter. initView sets up both lists. It also takes
 * the current parent and child ids from the launching intent and records whether any were passed.
 * Each updateViews call requests the category list from the server. The result and any error go to
 * consumer objects from app.manage, and these objects and the two click listeners hold this
 * activity and reach the ids and adapters through the static accessors.
 */
package com.misara.cyzl.ACarWashSJ.module.manage;

import app.adapter.SubCategoryAdapter;
import app.adapter.SubCategoryBackgroundAdapter;

import app.http.ApiService;
import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;
import app.http.SjServiceFactory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import app.manage.ChildCategoryClickListener;
import app.manage.CategoryListConsumer;
import app.manage.ChoiceLoadErrorConsumer;
import app.manage.ParentCategoryClickListener;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;

import java.util.HashMap;

/**
 * <br> ClassName:   ChoiceActivity
 * <br> Description: 选择服务项目
 */
public final class ChoiceActivity extends BaseActivity {
    public SubCategoryBackgroundAdapter parentAdapter;
    public SubCategoryAdapter childAdapter;
    /**
     * Empty means no parent is selected; initView overwrites it with the intent's parent_id extra
     * before anything else reads it.
     */
    public String parentCategoryId = "";
    public String childCategoryId = "";
    /**
     * True when initView found a non-empty parent_id in the intent, false otherwise.
     */
    public boolean isUpdate;

    // What the app.manage listeners and consumers reach of this screen
    public static boolean isUpdate(ChoiceActivity a) { return a.isUpdate; }
    public static String getParentCategoryId(ChoiceActivity a) { return a.parentCategoryId; }
    public static void setParentCategoryId(ChoiceActivity a, String id) { a.parentCategoryId = id; }
    public static String getChildCategoryId(ChoiceActivity a) { return a.childCategoryId; }
    public static void setChildCategoryId(ChoiceActivity a, String id) { a.childCategoryId = id; }
    public static SubCategoryBackgroundAdapter getParentAdapter(ChoiceActivity a) { return a.parentAdapter; }
    public static SubCategoryAdapter getChildAdapter(ChoiceActivity a) { return a.childAdapter; }

    /**
     * Sends a JSON body with the single key CategoryID to getCategoryList. The response passes
     * through ResultMapper and then SchedulerTransformer before CategoryListConsumer receives it.
     * A failure goes to ChoiceLoadErrorConsumer instead, and both consumers get this activity.
     */
    private void getParentCategoryList(String categoryId) {
        final HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("CategoryID", categoryId);
        SjServiceFactory.createService(ApiService.class).getCategoryList(RequestBodyFactory.buildJsonBody(hashMap)).map(new ResultMapper()).compose(new SchedulerTransformer()).subscribe(new CategoryListConsumer(this), new ChoiceLoadErrorConsumer(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_choice;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initToolbar("选择服务项目", (Toolbar) findCachedView(R.id.mToolbar), true, (TextView) findCachedView(R.id.tool_bar_title));
        // child_id is only read when parent_id is non-empty; for example, parent_id "" leaves
        // childCategoryId at "" and sets isUpdate to false.
        this.parentCategoryId = getIntent().getStringExtra("parent_id");
        boolean update = true;
        if (this.parentCategoryId.length() > 0) {
            this.childCategoryId = getIntent().getStringExtra("child_id");
        } else {
            update = false;
        }
        this.isUpdate = update;
        this.childAdapter = new SubCategoryAdapter();
        RecyclerView childList = (RecyclerView) findCachedView(R.id.mChildList);
        childList.setLayoutManager(new LinearLayoutManager(this));
        childList.setAdapter(this.childAdapter);
        this.parentAdapter = new SubCategoryBackgroundAdapter();
        RecyclerView parentList = (RecyclerView) findCachedView(R.id.mParentList);
        parentList.setLayoutManager(new LinearLayoutManager(this));
        parentList.setAdapter(this.parentAdapter);
        // The listeners are attached after both adapters are assigned to the fields, so the
        // accessors they use return the adapters built here.
        this.parentAdapter.setOnItemClickListener(new ParentCategoryClickListener(this));
        this.childAdapter.setOnItemClickListener(new ChildCategoryClickListener(this));
    }

    @Override
    public void updateViews(boolean isRefresh) {
        // Every refresh, whatever isRefresh is, requests the list with an empty CategoryID, which is the
        // parent level.
        getParentCategoryList("");
    }
}
