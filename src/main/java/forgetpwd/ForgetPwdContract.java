/*
 * Contract pairing the forgotten-password presenter with its view: the presenter checks an
 * account's verification code and requests new codes, while the view is notified when a code was
 * sent or given the comId for the password change. Both extend the app's base presenter and view
 * types.
 */
package forgetpwd;

import org.jetbrains.annotations.NotNull;
import base.BaseView;
import base.BasePresenter;

public interface ForgetPwdContract {

    public interface IForgetPresenter extends BasePresenter {

        @Override
        void loadMoreData();

        @Override
        void getData(boolean isRefresh);

        /**
         * Both arguments are marked not-null; the implementing presenter enforces this at runtime.
         */
        void queryComInfoByCode(@NotNull String account, @NotNull String verificationCode);

        void getVerificationCode(@NotNull String phone);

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

        void openModifyPassword(@NotNull String comId);
    }
}
