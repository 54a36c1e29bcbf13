/*
 * Swaps the account field's icon between its focused and normal drawables whenever focus moves, so
 * the icon always matches the field's state.
 */
package login;

import android.view.View;
import android.widget.ImageView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;

public final class AccountFocusListener implements View.OnFocusChangeListener
{
    public final LoginInActivity activity;

    @Override
    public final void onFocusChange(View v, boolean hasFocus)
    {
        // The icon is looked up with findCachedView on every change, and R.id.account_title must
        // be an ImageView or the cast throws.
        if (hasFocus)
            ((ImageView) activity.findCachedView(R.id.account_title)).setBackgroundResource(R.drawable.ic_login_account_focused);
        else
            ((ImageView) activity.findCachedView(R.id.account_title)).setBackgroundResource(R.drawable.ic_login_account_normal);
    }

    public AccountFocusListener(LoginInActivity activity)
    {
        this.activity = activity;
    }
}
