/*
 * doOnSubscribe hook for the code-check request: as soon as the request is subscribed it shows a
 * loading dialog saying submitting on the presenter's view.
 */
package forgetpwd;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoadingConsumer implements Consumer<Disposable> {

    public final ForgetPwdPresenter presenter;

    @Override
    public final void accept(Disposable it) {
        ForgetPwdPresenter.getView(presenter).showLoadingDialog("正在提交...");
    }

    public ShowLoadingConsumer(ForgetPwdPresenter presenter) {
        this.presenter = presenter;
    }
}
