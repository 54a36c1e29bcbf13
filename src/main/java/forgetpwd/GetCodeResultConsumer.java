/*
 * Success handler for the code request: it ignores the AppResult contents and only tells the
 * presenter's view that a code was sent.
 */
package forgetpwd;

import io.reactivex.functions.Consumer;

import com.misara.cyzl.ACarWashSJ.model.AppResult;

public final class GetCodeResultConsumer implements Consumer<AppResult<Integer>> {

    public final ForgetPwdPresenter presenter;

    @Override
    public final void accept(AppResult<Integer> it) {    //验证码请求后处理
        ForgetPwdPresenter.getView(presenter).onCodeSent();
    }

    public GetCodeResultConsumer(ForgetPwdPresenter presenter) {
        this.presenter = presenter;
    }
}
