package login;

import annotations.meta.d_2;
import base.BasePresenter;
import base.BaseView;

public interface LoginContract
{
    interface ILoginPresenter extends BasePresenter
    {
        @Override
        default void loadMoreData()
        {
        }

        /** 登录 */
        void login(@d_2 String account, @d_2 String pwd);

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
