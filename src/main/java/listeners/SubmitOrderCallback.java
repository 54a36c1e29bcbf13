/*
 * Network callback for the card's service submission, bound to ServiceItemActivity. On success it
 * starts ServiceItemConsumeActivity with the raw reply and three values copied from the activity.
 * On failure it uses the card host's shared error handling.
 */
package listeners;

import android.content.Intent;

import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemActivity;
import com.misara.cyzl.ACarWashSJ.module.scan.ServiceItemConsumeActivity;
import com.misara.cyzl.ACarWashSJ.net.NetCardConnection;
import com.misara.cyzl.ACarWashSJ.net.NetSubmitOrder;

import app.dialog.LoadingUtil;

/**
 * The card host's answer to the chosen services: what each card pays. It opens the consumption screen with that
 * answer, the card's codes and whether the card asks for the car's plate.
 */
public final class SubmitOrderCallback implements NetSubmitOrder.Callback {
    public final ServiceItemActivity activity;

    public SubmitOrderCallback(ServiceItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        LoadingUtil.dismissLoading();
        Intent intent = new Intent(this.activity, ServiceItemConsumeActivity.class);
        // The reply is passed on as the raw string and is not parsed here.
        intent.putExtra("cprmList", result);
        intent.putExtra("ValidateCode", this.activity.validateCode);
        intent.putExtra("ActiveCode", this.activity.activeCode);
        intent.putExtra("isOpenPlate", this.activity.licensePlateMode);
        // The service screen is not finished, so it stays below the consumption screen;
        // HomeNavigateClickListener later closes it through ServiceItemActivity.instance.
        this.activity.startActivity(intent);
    }

    @Override
    public final void onFail(String errMsg, Integer errCode) {
        LoadingUtil.dismissLoading();
        NetCardConnection.onFailCommon(this.activity, errMsg, errCode);
    }
}
