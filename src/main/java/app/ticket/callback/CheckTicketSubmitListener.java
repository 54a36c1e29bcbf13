/*
 * Click handler on CheckTicketActivity that reads the ticket code from the mCheckTicket field and
 * opens CheckResultActivity with it under the ticketNo extra.
 */
package app.ticket.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckTicketActivity;

import app.util3.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class CheckTicketSubmitListener implements View.OnClickListener {
    public final CheckTicketActivity activity;

    public CheckTicketSubmitListener(CheckTicketActivity checkTicketActivity) {
        this.activity = checkTicketActivity;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = (EditText) this.activity.findCachedView(R.id.mCheckTicket);
        Intrinsics.checkExpressionValueIsNotNull(editText, "mCheckTicket");
        String ticketNo = editText.getText().toString();
        // An empty field shows a prompt to enter the code and opens nothing; text made only of
        // spaces is not empty and passes through unchanged.
        if (TextUtils.isEmpty(ticketNo)) {
            AppLogger.showToast(this.activity, "请输入券码!");
            return;
        }
        Intent intent = new Intent(CheckTicketActivity.getContext(this.activity), CheckResultActivity.class);
        intent.putExtra("ticketNo", ticketNo);
        // Copied from the intent that started this activity, or -1 when that intent lacks the
        // extra, so the next screen always receives an int.
        intent.putExtra("isPinAn", this.activity.getIntent().getIntExtra("isPinAn", -1));
        this.activity.startActivity(intent);
    }
}
