/*
 * Hosts the ticket-check form. initView sets up the toolbar with an empty title and attaches a
 * CheckTicketSubmitListener, given this activity, to the confirm button. The static getContext and
 * setContext pair exposes the base class's stored context to code outside the class.
 * findCachedView keeps view lookups by id in viewCache until clearViewCache runs.
 */
package com.misara.cyzl.ACarWashSJ.module.ticket;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;

import java.util.HashMap;

import app.ticket.callback.CheckTicketSubmitListener;

import kotlin.jvm.internal.Intrinsics;

public final class CheckTicketActivity extends BaseActivity {
    public HashMap viewCache;

    /**
     * Static accessor that reads the base activity's context through getMContext. A null argument
     * throws NullPointerException.
     */
    public static final Context getContext(CheckTicketActivity checkTicketActivity) {
        return checkTicketActivity.getMContext();
    }

    /**
     * Static counterpart that replaces the base activity's stored context through setMContext.
     */
    public static final void setContext(CheckTicketActivity checkTicketActivity, Context context) {
        checkTicketActivity.setMContext(context);
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null cannot be told apart from a missing entry, so ids not found in the layout
        // are looked up again each time.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_ticket;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        Toolbar toolbar = (Toolbar) findCachedView(R.id.mToolbar);
        // Fails with IllegalStateException if the layout has no mToolbar, so initToolbar never
        // gets a null toolbar.
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "mToolbar");
        TextView textView = (TextView) findCachedView(R.id.tool_bar_title);
        initToolbar("", toolbar, true, textView);
        ((Button) findCachedView(R.id.mConfirmBtn)).setOnClickListener(new CheckTicketSubmitListener(this));
    }

    @Override
    public void updateViews(boolean isRefresh) {
    }
}
