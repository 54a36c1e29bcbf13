package forgetpwd;

import ic.c_2;
import lc.g_2;

public final class ShowLoadingConsumer<T> implements g_2<c_2> {

    public final ForgetPwdPresenter presenter;

    @Override
    public final void accept(c_2 it) {
        // The argument is ignored; this only raises the submitting indicator.
        ForgetPwdPresenter.getView(presenter).showLoading("正在提交...");
    }

    public ShowLoadingConsumer(ForgetPwdPresenter ex) {
        this.presenter = ex;
    }
}
