/*
 * Runs when the password-change request is subscribed and opens a loading dialog with a submitting
 * message through ModifyPasswordActivity's static helper.
 */
package login;

import com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ModifyPwdLoadingConsumer implements Consumer<Disposable>
{
    public final ModifyPasswordPresenter presenter;

    @Override
    public final void accept(Disposable it)
    {
        ModifyPasswordActivity.showLoadingDialog(presenter.getActivity(), "正在提交...");
    }

    public ModifyPwdLoadingConsumer(ModifyPasswordPresenter presenter)
    {
        this.presenter = presenter;
    }
}
