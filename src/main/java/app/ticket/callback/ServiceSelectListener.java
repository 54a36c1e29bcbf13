/*
 * Item click handler for CheckResultActivity's service list. It marks the clicked service as the
 * only selected one, records its service id and name on the activity, and shows the cash the
 * customer must pay.
 */
package app.ticket.callback;

import android.view.View;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ServiceList;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;

import app.viewholder.RecyclerAdapter;
import app.viewholder.CommonViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceSelectListener implements RecyclerAdapter.OnItemClickListener {
    public final CheckResultActivity activity;

    public ServiceSelectListener(CheckResultActivity checkResultActivity) {
        this.activity = checkResultActivity;
    }

    @Override
    public final void onItemClick(RecyclerAdapter<Object, CommonViewHolder> adapter, View view, int position) {
        // The position indexes the adapter's data list, which is the same list cleared below.
        ServiceList serviceList = (ServiceList) this.activity.getAdapter().getData().get(position);
        Iterable data = this.activity.getAdapter().getData();
        Intrinsics.checkExpressionValueIsNotNull(data, "mAdapter.data");
        // Only the clicked service stays selected
        for (ServiceList item : (Iterable<ServiceList>) data) {
            item.setChecked(false);
        }
        serviceList.setChecked(true);
        // the cash-to-pay label shown in mTicketUserPay
        this.activity.setUserPayText("用户需要支付现金:¥" + serviceList.getCusPayAmount());
        this.activity.setServiceId(serviceList.getServiceID());
        TextView textView = (TextView) this.activity.findCachedView(R.id.mTicketUserPay);
        Intrinsics.checkExpressionValueIsNotNull(textView, "mTicketUserPay");
        // The label is read back from the activity, so it shows the text stored two lines earlier.
        textView.setText(this.activity.getUserPayText());
        // Redraws every row so that the previous selection's checked state is cleared on screen as
        // well as in the data.
        this.activity.getAdapter().notifyDataSetChanged();
        this.activity.setServiceName(serviceList.getServiceName());
    }
}
