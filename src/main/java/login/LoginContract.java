/*
 * Contract between the login screen and its presenter: the presenter must implement login, and the
 * view adds navigateToMain.
 */
package login;

import org.jetbrains.annotations.NotNull;
import base.BasePresenter;
import base.BaseView;

public interface LoginContract
{
    interface ILoginPresenter extends BasePresenter
    {
        /**
         * The list hooks from BasePresenter get empty defaults, so an implementation only has to
         * supply login.
         */
        @Override
        default void loadMoreData()
        {
        }

        /** 登录 */
        void login(@NotNull String account, @NotNull String pwd);

        @Override
        default void getData(boolean isRefresh)
        {
        }
    }

    interface LoginView extends BaseView
    {
        void navigateToMain();
    }
}
