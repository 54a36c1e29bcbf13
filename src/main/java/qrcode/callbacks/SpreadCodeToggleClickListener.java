/*
 * Click handler that swaps the spread code screen between two states according to the activity's
 * isClose flag. One state shows the generated code stored by SpreadCodeImageConsumer with the
 * membership text; the other shows the bundled official account image with follow text. Each click
 * sets the image, the top tip, two tip lines, the button label and the visibility of
 * follow_us_txt, and then inverts the flag, so the states alternate with every click.
 */
package qrcode.callbacks;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.qrcode.SpreadCodeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SpreadCodeToggleClickListener implements View.OnClickListener {
    public final SpreadCodeActivity activity;

    public SpreadCodeToggleClickListener(SpreadCodeActivity spreadCodeActivity) {
        this.activity = spreadCodeActivity;
    }

    // Switches between the generated code and the official account code, then flips the state.
    @Override
    public final void onClick(View view) {
        // Once the else branch has run the flag is true, so the next click comes here and restores
        // the generated code with its membership texts.
        if (this.activity.isClose()) {
            ((ImageView) this.activity.findCachedView(R.id.mCode)).setImageBitmap(this.activity.getExpandCode());
            TextView textView = (TextView) this.activity.findCachedView(R.id.mTopTip);
            Intrinsics.checkExpressionValueIsNotNull(textView, "mTopTip");
            // Membership fee text shown together with the generated code.
            textView.setText("VIP会员费:每月10元");
            textView = (TextView) this.activity.findCachedView(R.id.tip);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tip");
            textView.setText("扫描上方二维码根据提示操作,");
            textView = (TextView) this.activity.findCachedView(R.id.tips2);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tips2");
            textView.setText("即可开通VIP会员");
            Button button = (Button) this.activity.findCachedView(R.id.mViewUs);
            Intrinsics.checkExpressionValueIsNotNull(button, "mViewUs");
            // The button label names the official account view, which the next click will show.
            button.setText("查看星河洗车公众号");
            textView = (TextView) this.activity.findCachedView(R.id.follow_us_txt);
            Intrinsics.checkExpressionValueIsNotNull(textView, "follow_us_txt");
            // follow_us_txt is shown only in this branch and hidden in the
            // other one.
            textView.setVisibility(View.VISIBLE);
        } else {
            ((ImageView) this.activity.findCachedView(R.id.mCode)).setImageResource(R.drawable.official_account_qr);
            TextView textView = (TextView) this.activity.findCachedView(R.id.mTopTip);
            Intrinsics.checkExpressionValueIsNotNull(textView, "mTopTip");
            textView.setText("星河洗车公众号二维码");
            textView = (TextView) this.activity.findCachedView(R.id.tip);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tip");
            textView.setText("扫描关注星河洗车公众号,");
            textView = (TextView) this.activity.findCachedView(R.id.tips2);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tips2");
            textView.setText("享更多超值权益");
            Button button = (Button) this.activity.findCachedView(R.id.mViewUs);
            Intrinsics.checkExpressionValueIsNotNull(button, "mViewUs");
            // In this state the button reads as a close action; the next click goes back to the
            // generated code.
            button.setText("关闭");
            textView = (TextView) this.activity.findCachedView(R.id.follow_us_txt);
            Intrinsics.checkExpressionValueIsNotNull(textView, "follow_us_txt");
            textView.setVisibility(View.GONE);
        }
        // Example: starting from false, the first click shows the official image and sets true,
        // and the second click restores the generated code and sets false. The flag flips only
        // after every view is set, so if a lookup check throws first, the flag stays unchanged.
        this.activity.setClose(!this.activity.isClose());
    }
}
