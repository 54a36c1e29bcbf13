/*
 * Keeps only the screen passed in. A null screen throws in the constructor, and the refresh and
 * paging calls from BasePresenter return without doing anything.
 */
package merchant;

import com.misara.cyzl.ACarWashSJ.module.center.MyInfoActivity;

import base.BasePresenter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Presenter of the merchant's info screen (MyInfoActivity), as MerchantInfoModule provides it. The screen asks for
 * the merchant's info itself, so nothing here loads data.
 */
public final class MerchantInfoPresenter implements BasePresenter {
    /**
     * Public and final, so callers read the screen straight from this field.
     */
    public final MyInfoActivity view;

    public MerchantInfoPresenter(@NotNull MyInfoActivity v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        this.view = v;
    }

    @Override
    public void loadMoreData() {
    }

    @Override
    public void getData(boolean isRefresh) {
    }
}
