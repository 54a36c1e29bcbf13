/*
 * Reads the coupon screen's state through CheckResultActivity's getters and picks one of three
 * ways on, by the plate flag first and the PinAn type second. The phone number gathered here is
 * the one the camera screen receives as ticket_cus_id.
 */
package callback;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.MemoryCameraActivity;
import com.misara.cyzl.ACarWashSJ.module.ticket.CheckResultActivity;

/**
 * 下一步: takes the phone typed for a coupon whose holder is unknown, then redeems the coupon, or, when the coupon
 * asks for the car's plate (IsLicensePlate 0), opens the plate camera with the coupon's order fields first.
 */
public final class NextClickListener implements View.OnClickListener {
    public final CheckResultActivity activity;

    public NextClickListener(CheckResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditText phoneEt = (EditText) this.activity.findCachedView(R.id.mTicketPhoneEt);
        // Only a visible field counts. A hidden one leaves the phone the activity already holds,
        // and trim drops spaces typed around the number.
        if (phoneEt.getVisibility() == View.VISIBLE) {
            this.activity.setPhoneNo(phoneEt.getText().toString().trim());
        }
        if (this.activity.getLicensePlateFlag() == 0) {
            Intent intent = new Intent(this.activity, MemoryCameraActivity.class);
            intent.putExtra("card", false);
            intent.putExtra("car_no", this.activity.getCusCarBind());
            intent.putExtra("service_name", this.activity.getServiceName());
            intent.putExtra("service_id", this.activity.getServiceId());
            intent.putExtra("ticket_no", this.activity.getTicketNo());
            intent.putExtra("ticket_cus_id", this.activity.getPhoneNo());
            intent.putExtra("isPinAn", this.activity.getPinAnType());
            this.activity.startActivity(intent);
        } else if (this.activity.getPinAnType() == 1) {
            this.activity.submitPingAnOrder();
        } else {
            this.activity.submitOrder();
        }
    }
}
