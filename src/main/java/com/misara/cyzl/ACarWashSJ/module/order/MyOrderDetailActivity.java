/*
 * Shows the detail of one order: the order number, amounts, status and car number arrive as intent
 * extras and are drawn once in initView, while the list of services is fetched from the server by
 * order number. initView must run before updateViews, because getData sends the orderNo field that
 * initView fills in. The request result and any error go to DetailListConsumer and
 * DetailErrorConsumer, which get this activity. Those consumers and OrderCompleteClickListener
 * reach the private adapter, order number and loading dialog only through the static accessors at
 * the bottom. Views are looked up through a per-activity id cache.
 */
package com.misara.cyzl.ACarWashSJ.module.order;

import okhttp3.RequestBody;

import app.adapter.OrderServiceAdapter;

import app.http.ApiService;
import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;
import app.http.SjServiceFactory;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.base.BaseActivity;

import app.order.DetailErrorConsumer;
import app.order.DetailListConsumer;
import app.order.OrderCompleteClickListener;

import java.util.HashMap;

public final class MyOrderDetailActivity extends BaseActivity {
    /**
     * Created in initView and attached to the service list there; this class never puts data into
     * it itself and only exposes it through getAdapter.
     */
    private OrderServiceAdapter mAdapter;
    /**
     * Holds the empty default until initView copies the order_no extra into it, so a fetch made
     * before initView would send an empty order number.
     */
    private String orderNo = "";
    private HashMap viewCache;
    
    /**
     * Wraps the order number in a one-entry map under the key OderNo, spelled exactly as written,
     * and sends it as a JSON body. The response goes through ResultMapper and
     * SchedulerTransformer, and then either the list consumer or the error consumer is called with
     * this activity. The returned subscription is not kept.
     */
    private final void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("OderNo", orderNo);
        RequestBody body = RequestBodyFactory.buildJsonBody(map);
        SjServiceFactory.createService(ApiService.class).getOrderDetail(body).map(new ResultMapper()).compose(new SchedulerTransformer())
                .subscribe(new DetailListConsumer(this), new DetailErrorConsumer(this));
    }
    
    // Highlights the characters between start and end of the label text
    private final void changeTextColor(String str, int start, int end, TextView tv) {
        // SpannableString.setSpan throws IndexOutOfBoundsException unless 0 <= start <= end <=
        // str.length(), so every caller has to pass indexes inside the label it built.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#fd6f37"));
        SpannableString spannable = new SpannableString(str);
        spannable.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(spannable);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_detail;
    }
    
    @Override
    public void initData() {
    }
    
    @Override
    public void initView() {
        Toolbar toolbar = (Toolbar) findCachedView(R.id.mToolbar);
        initToolbar("\u8ba2\u5355\u8be6\u60c5", toolbar, true, (TextView) findCachedView(R.id.tool_bar_title));
        this.mAdapter = new OrderServiceAdapter();
        orderNo = getIntent().getStringExtra("order_no");
        // Each amount label is a prefix ending in a colon, then the extra, then a one-character
        // suffix. For settle the prefix is 4 characters, so with the extra 25 the label is 7
        // characters long and changeTextColor(settle, 4, 6) colours exactly 25. A missing extra is
        // joined in as the text null.
        String settle = "\u7ed3\u7b97\u4ef7:" + getIntent().getStringExtra("settle") + "\u5143";
        String payAmount = "\u5e94\u7ed3\u7b97:" + getIntent().getStringExtra("pay_amount") + "\u5143";
        String totalPrice = "\u8ba2\u5355\u91d1\u989d:" + getIntent().getStringExtra("total_price") + "\u5143";
        String userPay = "\u7528\u6237\u8865\u73b0:" + getIntent().getStringExtra("user_pay") + "\u5143";
        // When the extra is absent the default is -1, which is not 0, so the confirm button is
        // hidden in that case too.
        int status = getIntent().getIntExtra("order_status", -1);
        String statusText = getIntent().getStringExtra("order_status_str");
        String carNo = getIntent().getStringExtra("order_car_no");
        if (status != 0) {
            Button confirm = (Button) findCachedView(R.id.mConfirm);
            confirm.setVisibility(View.GONE);
        }
        ((Button) findCachedView(R.id.mConfirm)).setOnClickListener(new OrderCompleteClickListener(this));
        TextView orderNoView = (TextView) findCachedView(R.id.mOrderNo);
        orderNoView.setText("\u8ba2\u5355\u53f7:" + orderNo);
        String statusLabel = "\u8ba2\u5355\u72b6\u6001:" + statusText;
        // If carNo is null or empty, the mCarNum view keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(carNo)) {
            String carNoLabel = "\u8f66\u724c\u53f7\u7801:" + carNo;
            changeTextColor(carNoLabel, 5, carNoLabel.length(), (TextView) findCachedView(R.id.mCarNum));
        }
        // The trailing currency character stays uncoloured
        changeTextColor(settle, 4, settle.length() - 1, (TextView) findCachedView(R.id.mOrderSettle));
        changeTextColor(payAmount, 4, payAmount.length() - 1, (TextView) findCachedView(R.id.mTotalSettle));
        changeTextColor(totalPrice, 5, totalPrice.length() - 1, (TextView) findCachedView(R.id.mOrderPrice));
        changeTextColor(userPay, 5, userPay.length() - 1, (TextView) findCachedView(R.id.mUserPay));
        // The status label has a 5-character prefix and no suffix, so the coloured span runs to
        // the end of the string.
        changeTextColor(statusLabel, 5, statusLabel.length(), (TextView) findCachedView(R.id.mOrderStatus));
        RecyclerView serviceList = (RecyclerView) findCachedView(R.id.mServiceList);
        serviceList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView serviceListView = (RecyclerView) findCachedView(R.id.mServiceList);
        serviceListView.setAdapter(mAdapter);
    }
    
    @Override
    public void updateViews(boolean isRefresh) {
        // Every refresh fetches the service list again using the orderNo that initView stored.
        getData();
    }
    
    public MyOrderDetailActivity() {
        super();
    }

    /**
     * These static accessors give the listener and consumer classes, which only hold an activity
     * reference, access to private state and dialog methods.
     */
    public static OrderServiceAdapter getAdapter(MyOrderDetailActivity activity) {
        return activity.mAdapter;
    }

    public static String getOrderNo(MyOrderDetailActivity activity) {
        return activity.orderNo;
    }

    // Shows the submitting dialog of the status request.
    public static void showSubmitting(MyOrderDetailActivity activity, String msg) {
        activity.showLoadingDialog(msg);
    }

    // Closes the submitting dialog.
    public static void hideSubmitting(MyOrderDetailActivity activity) {
        activity.dismissDialog();
    }
    
    @Override
    public View findCachedView(int id) {
        // The map is created on the first lookup, so the cache costs nothing until a view is
        // needed.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A missing id is stored as null, but the null check sends the next lookup for that id
        // back to findViewById.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    @Override
    public void clearViewCache() {
        // Once the map is cleared, the next lookups go back to findViewById.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
