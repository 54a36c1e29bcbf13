package login;

import com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity;

import ic.c_2;
import lc.g_2;

public final class ModifyPwdLoadingConsumer<T> implements g_2<c_2>
{
    public final ModifyPasswordPresenter presenter;

    @Override
    public final void accept(c_2 it)
    {
        ModifyPasswordActivity.applyAccount(presenter.getActivity(), "正在提交...");
    }

    public ModifyPwdLoadingConsumer(ModifyPasswordPresenter presenter)
    {
        this.presenter = presenter;
    }
}
