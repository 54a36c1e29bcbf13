package forgetpwd;

import io.reactivex.functions.Consumer;

public final class ShowCountdownConsumer implements Consumer<Integer> {

    public final ForgetPwdPresenter presenter;

    @Override
    public final void accept(Integer t) {
        // Unboxing t throws on null, so the check must emit a non-null value.
        ForgetPwdPresenter.getView(presenter).showCountdown(String.valueOf(t.intValue()));
    }

    public ShowCountdownConsumer(ForgetPwdPresenter ex) {
        this.presenter = ex;
    }
}
