/*
 * Carries out a confirmed logout. It wipes the stored preferences, marks the user as logged out,
 * opens the login screen and closes the dialog. It reaches the activity through the dialog
 * listener that created it.
 */
package app.center.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.misara.cyzl.ACarWashSJ.module.center.MyInfoActivity;
import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;

import app.util3.PreferenceHelper;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final LogoutDialogClickListener dialogListener;
    
    @Override
    public final void onClick(DialogInterface dialog, int id) {
        PreferenceHelper.clearAll(MyInfoActivity.getContext(this.dialogListener.activity));
        // This must come after clearAll, or the wipe would erase the logged-out flag just written.
        PreferenceHelper.putValue(MyInfoActivity.getContext(this.dialogListener.activity), "login_status", false);
        Intent intent = new Intent(this.dialogListener.activity, LoginInActivity.class);
        intent.setFlags(268468224);
        this.dialogListener.activity.startActivity(intent);
        dialog.dismiss();
    }
    
    public LogoutClickListener(LogoutDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }
}
