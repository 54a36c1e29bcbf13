/*
 * Swaps the password field's icon between its focused and normal drawables whenever focus moves,
 * so the icon always matches the field's state.
 */
package login;

import android.view.View;
import android.widget.ImageView;

import com.misara.cyzl.ACarWashSJ.R;
import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;

public final class PwdFocusListener implements View.OnFocusChangeListener
{
    public final LoginInActivity activity;

    @Override
    public final void onFocusChange(View v, boolean hasFocus)
    {
        // R.id.pwd_title is looked up on every change and must be an ImageView or the cast throws.
        if (hasFocus)
            ((ImageView) activity.findCachedView(R.id.pwd_title)).setBackgroundResource(R.drawable.ic_login_pwd_focused);
        else
            ((ImageView) activity.findCachedView(R.id.pwd_title)).setBackgroundResource(R.drawable.ic_login_pwd_normal);
    }

    public PwdFocusListener(LoginInActivity activity)
    {
        this.activity = activity;
    }
}
