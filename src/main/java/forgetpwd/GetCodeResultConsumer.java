package forgetpwd;

import lc.g_2;

import com.misara.cyzl.ACarWashSJ.model.AppResult;

public final class GetCodeResultConsumer<T> implements g_2<AppResult<Integer>> {

    public final ForgetPwdPresenter presenter;

    @Override
    public final void accept(AppResult<Integer> it) {    //验证码请求后处理
        ForgetPwdPresenter.getView(presenter).onCodeSent();
    }

    public GetCodeResultConsumer(ForgetPwdPresenter ex) {
        this.presenter = ex;
    }
}
