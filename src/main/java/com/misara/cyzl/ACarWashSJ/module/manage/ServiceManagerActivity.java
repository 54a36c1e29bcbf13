/*
 * Shows service items in two tabs, each a ManagerFragment, paged by a ViewPager. initView builds
 * the fragment list and hands it to the inner FragmentPagerAdapter. It then links the TabLayout to
 * the pager, so the tab captions come from titles. The add button gets a click listener from
 * app.manage that receives this activity.
 */
package com.misara.cyzl.ACarWashSJ.module.manage;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import app.manage.OpenAddServiceClickListener;
import app.manage.ManagerFragment;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * <br> ClassName:   ServiceManagerActivity
 * <br> Description: 服务项目管理
 */
public final class ServiceManagerActivity extends BaseActivity {
    /**
     * Index-matched with fragmentList: position 0 pairs the first title with the fragment built
     * with 1, and position 1 pairs the second title with the fragment built with 0.
     */
    public final ArrayList<String> titles = CollectionsKt.arrayListOf(new String[]{"已上架", "审核中"});
    public ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_manager;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initToolbar("服务项目管理", (Toolbar) findCachedView(R.id.mToolbar), true, (TextView) findCachedView(R.id.tool_bar_title));
        ((TabLayout) findCachedView(R.id.mTab)).addTab(((TabLayout) findCachedView(R.id.mTab)).newTab());
        ((TabLayout) findCachedView(R.id.mTab)).addTab(((TabLayout) findCachedView(R.id.mTab)).newTab());
        // Order matters, because the adapter serves fragments by list position, so this entry
        // becomes the first page and tab.
        this.fragmentList.add(ManagerFragment.Companion.newInstance("", 1));
        this.fragmentList.add(ManagerFragment.Companion.newInstance("", 0));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ServicePagerAdapter servicePagerAdapter = new ServicePagerAdapter(supportFragmentManager);
        ViewPager viewPager = (ViewPager) findCachedView(R.id.mVp);
        // Once the adapter is set, setupWithViewPager on the next line builds the tabs from the
        // adapter's page count and page titles.
        viewPager.setAdapter(servicePagerAdapter);
        ((TabLayout) findCachedView(R.id.mTab)).setupWithViewPager((ViewPager) findCachedView(R.id.mVp));
        ((ImageView) findCachedView(R.id.mAddService)).setOnClickListener(new OpenAddServiceClickListener(this));
    }

    @Override
    public void updateViews(boolean isRefresh) {
    }

    public final class ServicePagerAdapter extends FragmentPagerAdapter {
        @Override
        public int getCount() {
            // The page count follows fragmentList, so titles needs at least as many entries, or
            // getPageTitle fails for the extra positions.
            return ServiceManagerActivity.this.fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ServiceManagerActivity.this.fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ServiceManagerActivity.this.titles.get(position);
        }

        public ServicePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
    }
}
