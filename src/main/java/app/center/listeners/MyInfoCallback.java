/*
 * Receives the shop profile from an RxJava Observer stream and fills the profile screen with it:
 * names, star rating, phone, contract dates, avatar and the service list. Views come from the
 * activity's cached lookup, and each is checked for null before use. Only onNext changes anything;
 * the other callbacks just check their argument.
 */
package app.center.listeners;

import android.widget.TextView;

import android.text.TextUtils;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.model.ComInfo;
import com.misara.cyzl.ACarWashSJ.module.center.MyInfoActivity;

import app.util3.AppUtils;

import io.reactivex.Observer;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.Picasso;
import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;

public final class MyInfoCallback implements Observer<ComInfo> {
    public final MyInfoActivity activity;

    /**
     * {@inheritDoc}
     *
     * Sets the personal information to the corresponding views according to the passed ComInfo object.
     *
     * @param comInfo The ComInfo object.
     */
    @Override
    public void onNext(@NotNull ComInfo comInfo) {
// A null value throws here, before any view is touched.
Intrinsics.checkParameterIsNotNull(comInfo,"comInfo");
TextView nickNameView = (TextView)this.activity.findCachedView(R.id.mNickName);
// If the layout lacks this id, this throws at once instead of a later NullPointerException in
// setText.
Intrinsics.checkExpressionValueIsNotNull(nickNameView,"mNickName");
nickNameView.setText(comInfo.getComName());
TextView businessNameView = (TextView)this.activity.findCachedView(R.id.mBusinessName);
Intrinsics.checkExpressionValueIsNotNull(businessNameView,"mBusinessName");
businessNameView.setText(comInfo.getComName());
// The dates are shown exactly as delivered. A null value becomes the text null through string
// concatenation.
String contractCreate = comInfo.getContractCreateDate();
String contractEnd = comInfo.getContractEndDate();
// The activity draws the rating; only the raw star count is passed on.
MyInfoActivity.setStar(this.activity, comInfo.getStarNum());
TextView linkPhoneView = (TextView)this.activity.findCachedView(R.id.mLinkPhone);
Intrinsics.checkExpressionValueIsNotNull(linkPhoneView,"mLinkPhone");
linkPhoneView.setText("联系电话：" + comInfo.getLinkPhone());
TextView contractDateView = (TextView)this.activity.findCachedView(R.id.mContractDate);
Intrinsics.checkExpressionValueIsNotNull(contractDateView,"mContractDate");
contractDateView.setText("签约时间：" + contractCreate);
TextView endDateView = (TextView)this.activity.findCachedView(R.id.mEndDate);
Intrinsics.checkExpressionValueIsNotNull(endDateView,"mEndDate");
endDateView.setText("合同有效期：" + contractEnd);
// The avatar is requested at 80dp square, converted to pixels for the current screen density. A
// shop without one keeps the picture of the layout.
if (!TextUtils.isEmpty(comInfo.getPicUrl()))
Picasso.with(MyInfoActivity.getContext(this.activity)).load(comInfo.getPicUrl())
        .resize(AppUtils.dp2px(MyInfoActivity.getContext(this.activity), 80.0F), AppUtils.dp2px(MyInfoActivity.getContext(this.activity), 80.0F)).placeholder(R.drawable.ic_default_avatar).noFade()
        .into((CircleImageView)this.activity.findCachedView(R.id.mAvatar));
// Hands the service list to the activity's adapter. ServiceDialogClickListener checks that
// adapter's data for emptiness before it opens the sheet.
MyInfoActivity.getAdapter(this.activity).setNewData(comInfo.getComServiceInfoList());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onComplete() {
    }

    /**
     * {@inheritDoc}
     *
     * @param disposable The subscription handle.
     */
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
// The disposable is not stored, so nothing here can cancel the subscription.
Intrinsics.checkParameterIsNotNull(disposable,"d");
    }

    /**
     * {@inheritDoc}
     *
     * @param e The exception.
     */
    @Override
    public void onError(@NotNull Throwable e) {
Intrinsics.checkParameterIsNotNull(e,"e");
    }
    
    public MyInfoCallback(MyInfoActivity activity) {
        this.activity = activity;
    }
}
