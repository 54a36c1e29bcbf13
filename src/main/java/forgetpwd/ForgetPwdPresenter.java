/*
 * Presenter for the forgotten-password screen. Each request puts its fields into a HashMap under
 * keys such as LoginName, passes it to RequestBodyFactory.buildJsonBody and calls the normal API
 * from the application component. Results go to small consumer classes in this package, which
 * reach the activity through the static getView accessor. Each subscription's Disposable is handed
 * to AppSingleton.INSTANCE instead of being kept here. The inherited list-loading hooks do
 * nothing.
 */
package forgetpwd;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;

import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.module.login.forget.ForgetPwdActivity;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import com.misara.cyzl.ACarWashSJ.application.AppSingleton;
import kotlin.jvm.internal.Intrinsics;

public final class ForgetPwdPresenter implements ForgetPwdContract.IForgetPresenter {
    /**
     * Kept for the presenter's lifetime; the callback classes read it through getView.
     */
    public final ForgetPwdActivity view;

    /**
     * Static accessor that the consumer and action classes use to reach the activity.
     */
    public static final ForgetPwdActivity getView(ForgetPwdPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void queryComInfoByCode(@NotNull String account, @NotNull String verificationCode) {    //确认(验证码校验)
        // Kotlin runtime checks throw at once if a null slips past the @NotNull annotations.
        Intrinsics.checkParameterIsNotNull(account, "account");
        Intrinsics.checkParameterIsNotNull(verificationCode, "verificationCode");
        // For account "abc" and code "1234" the map holds LoginName=abc and Code=1234 before it is
        // turned into the request body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("LoginName", account);
        params.put("Code", verificationCode);
        RequestBody body = RequestBodyFactory.buildJsonBody(params);
        // Replies pass through ResultMapper, the submitting indicator is shown, success opens the
        // new password screen for the merchant's ComID, and errors hide the indicator.
        Disposable disposable = AWashCarApplication.getAppComponent().getNormalApi().queryComInfo(body).map(new ResultMapper<>()).compose(new SchedulerTransformer<>()).doOnSubscribe(new ShowLoadingConsumer
                (this)).subscribe(new ComIdConsumer(this), new CodeCheckErrorConsumer(this), new HideLoadingAction(this));
        // Confirms that subscribe returned a non-null Disposable; the string is only the failure
        // message.
        Intrinsics.checkExpressionValueIsNotNull(disposable, "AWashCarApplication.getA\u2026                       })");
        // The presenter keeps no reference of its own; the Disposable is only registered with the
        // app-wide singleton.
        AppSingleton.INSTANCE.add(disposable);
    }

    @Override
    public void getVerificationCode(@NotNull String phone) {
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        HashMap<String, Object> params = new HashMap<>();
        params.put("LoginName", phone);
        // Unlike the code check, this chain applies no ResultMapper, shows no loading dialog and
        // has no completion action, so GetCodeResultConsumer receives the raw AppResult.
        Disposable disposable = AWashCarApplication
                .getAppComponent().getNormalApi().sendCode(RequestBodyFactory.buildJsonBody(params)).compose(new SchedulerTransformer<>()).subscribe(
                        new GetCodeResultConsumer(this),
                        new GetCodeErrorConsumer(this)
                );
        Intrinsics.checkExpressionValueIsNotNull(disposable, "AWashCarApplication\n    \u2026race()\n                })");
        AppSingleton.INSTANCE.add(disposable);
    }

    /**
     * The activity is the view; a null argument throws before the field is set.
     */
    public ForgetPwdPresenter(@NotNull ForgetPwdActivity v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        view = v;
    }

    @Override
    public void getData(boolean isRefresh) {
        // Both list-loading hooks delegate to the empty defaults, so they do nothing on this
        // screen.
        ForgetPwdContract.IForgetPresenter.IForgetPresenterDefaults.getData(this, isRefresh);
    }

    @Override
    public void loadMoreData() {
        ForgetPwdContract.IForgetPresenter.IForgetPresenterDefaults.loadMoreData(this);
    }
}
