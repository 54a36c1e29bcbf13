package forgetpwd;

import annotations.meta.d_2;
import base.BaseView;
import base.IBasePresenter;
import app.util2.A_2;

@A_2(
        bv = {1, 0, 3},
        d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004"},
        d2 = {"Lcom/misara/cyzl/ACarWashSJ/module/login/forget/ForgetPwdContract;", "", "ForgetPWDView", "IForgetPresenter", "app_release"},
        k = 1,
        mv = {1, 1, 13}
)
public interface ForgetPwdContract {

    @A_2(
            bv = {1, 0, 3},
            d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0016J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\bH&J\b\u0010\t\u001a\u00020\u0003H\u0016J\u0018\u0010\n\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\b2\u0006\u0010\f\u001a\u00020\bH&\u00a8\u0006\r"},
            d2 = {"Lcom/misara/cyzl/ACarWashSJ/module/login/forget/ForgetPwdContract$IForgetPresenter;", "Lcom/misara/cyzl/ACarWashSJ/base/IBasePresenter;", "getData", "", "isRefresh", "", "getVerificationCode", "phone", "", "loadMoreData", "queryComInfoByCode", "account", "verificationCode", "app_release"},
            k = 1,
            mv = {1, 1, 13}
    )
    public interface IForgetPresenter extends IBasePresenter {

        @Override
        void loadMoreData();

        @Override
        void getData(boolean isRefresh);

        void queryComInfoByCode(@d_2 String account, @d_2 String verificationCode);

        void getVerificationCode(@d_2 String phone);

        // empty default implementations of the inherited presenter methods
        public final class IForgetPresenterDefaults {

            public static void loadMoreData(ForgetPwdContract.IForgetPresenter presenter) {
            }

            public static void getData(ForgetPwdContract.IForgetPresenter presenter, boolean isRefresh) {
            }
        }
    }

    public interface ForgetPWDView extends BaseView {

        void onCodeSent();

        void showCountdown(@d_2 String time);
    }
}
