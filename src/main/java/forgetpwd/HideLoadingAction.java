package forgetpwd;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {

    public final ForgetPwdPresenter presenter;

    @Override
    public final void run() {
        // Hides the indicator raised by ShowLoadingConsumer; the error path hides it in
        // CodeCheckErrorConsumer.
        ForgetPwdPresenter.getView(presenter).dismissDialog();
    }

    public HideLoadingAction(ForgetPwdPresenter presenter) {
        this.presenter = presenter;
    }
}
