/*
 * Success handler of the same flow. The Integer from the check is turned into text and passed to
 * the activity's openModifyPassword, which parses it back to an int.
 */
package forgetpwd;

import io.reactivex.functions.Consumer;

public final class ComIdConsumer implements Consumer<Integer> {

    public final ForgetPwdPresenter presenter;

    @Override
    public final void accept(Integer comId) {
        // Unboxing comId throws on null, so the check must emit a non-null value.
        ForgetPwdPresenter.getView(presenter).openModifyPassword(String.valueOf(comId.intValue()));
    }

    public ComIdConsumer(ForgetPwdPresenter presenter) {
        this.presenter = presenter;
    }
}
