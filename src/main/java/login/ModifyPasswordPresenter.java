/*
 * Sends a password change for an account through the app's normal API as a JSON body with ComID
 * and Password. The ModifyPwd consumers handle loading, success and error, and each one is given
 * this presenter. The subscription is handed to AppSingleton.INSTANCE.add.
 */
package login;

import org.jetbrains.annotations.NotNull;
import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;
import okhttp3.RequestBody;

import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.module.login.ModifyPasswordActivity;

import java.util.HashMap;

import com.misara.cyzl.ACarWashSJ.application.AppSingleton;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the new password of the merchant that a verification code was checked for.
 */
public final class ModifyPasswordPresenter
{
    public final ModifyPasswordActivity activity;

    public final ModifyPasswordActivity getActivity()
    {
        return activity;
    }

    /** 修改密码 */
    public final void modifyPassword(@NotNull String comId, @NotNull String password)
    {
        // Null arguments throw here, before any request is built.
        Intrinsics.checkParameterIsNotNull(comId, "comId");
        Intrinsics.checkParameterIsNotNull(password, "password");
        HashMap<String, Object> map = new HashMap<>();
        map.put("ComID", comId);
        map.put("Password", password);
        RequestBody requestBody = RequestBodyFactory.buildJsonBody(map);
        // The loading consumer runs at subscription, before any reply comes back; the success and
        // error consumers get this presenter, not the activity.
        AppSingleton.INSTANCE.add(AWashCarApplication.getAppComponent().getNormalApi().updateComPassword(requestBody)
                .map(new ResultMapper<>()).compose(new SchedulerTransformer<>())
                .doOnSubscribe(new ModifyPwdLoadingConsumer(this))
                .subscribe(new ModifyPwdSuccessConsumer(this), new ModifyPwdErrorConsumer(this)));
    }

    public ModifyPasswordPresenter(@NotNull ModifyPasswordActivity activity)
    {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }
}
