/*
 * Runs login for the login activity as two chained requests followed by an upload. login posts the
 * credentials, passes the resulting Integer to the company-info request and lets SaveLoginConsumer
 * store the ComInfo. That consumer then calls uploadLoginInfo, and both its success and its
 * failure lead to the main screen. Each subscription is handed to AppSingleton.INSTANCE. The
 * loading dialog opens on subscribe and closes on completion or in LoginErrorConsumer.
 */
package login;

import org.jetbrains.annotations.NotNull;
import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;
import okhttp3.RequestBody;

import android.os.Build;

import app.util3.AppUtils;
import app.util3.PreferenceHelper;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import com.misara.cyzl.ACarWashSJ.application.AppSingleton;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPresenterImpl implements LoginContract.ILoginPresenter
{
    /**
     * The activity that every callback reports to; it is fixed at construction.
     */
    public final LoginInActivity view;

    public final LoginInActivity getView()
    {
        return view;
    }

    /** Lets the request callbacks start the login log upload. */
    public static final void uploadLoginInfo(LoginPresenterImpl presenter)
    {
        presenter.uploadLoginInfo();
    }

    /** 上传登录日志 */
    private final void uploadLoginInfo()
    {
        // Reads com_name, com_id and login_name back from preferences, so it must run after
        // SaveLoginConsumer has written them for the new login.
        String loginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        HashMap<String, Object> map = new HashMap<>();
        Object comName = PreferenceHelper.getValue(view, "com_name", "");
        Intrinsics.checkExpressionValueIsNotNull(comName, "SPUtils.get(v, SysConstants.SP_COM_NAME, \"\")");
        map.put("ComName", comName);
        Object comId = PreferenceHelper.getValue(view, "com_id", 0);
        Intrinsics.checkExpressionValueIsNotNull(comId, "comId");
        map.put("ComID", comId);
        String phoneType = Build.MODEL;
        Intrinsics.checkExpressionValueIsNotNull(phoneType, "android.os.Build.MODEL");
        map.put("PhoneType", phoneType);
        map.put("SystemType", "1");
        // A char plus a String concatenates, so a version name of 1.2 gives V1.2.
        map.put("APPVersion", 'V' + AppUtils.INSTANCE.getVersionName(view));
        Object loginName = PreferenceHelper.getValue(view, "login_name", "");
        Intrinsics.checkExpressionValueIsNotNull(loginName, "SPUtils.get(v, SysConstants.SP_LOGIN_NAME, \"\")");
        map.put("LoginName", loginName);
        Intrinsics.checkExpressionValueIsNotNull(loginTime, "loginTime");
        map.put("LoginTime", loginTime);
        // No separator is added, so release 10 gives Android10.
        map.put("SystemVersion", "Android" + Build.VERSION.RELEASE);
        String phoneBrand = Build.BRAND;
        Intrinsics.checkExpressionValueIsNotNull(phoneBrand, "android.os.Build.BRAND");
        map.put("PhoneBrand", phoneBrand);
        map.put("ExtendInfo", "4G");
        RequestBody requestBody = RequestBodyFactory.buildJsonBody(map);
        // Unlike login, this request shows no loading dialog, and its String result only triggers
        // navigation.
        AppSingleton.INSTANCE.add(AWashCarApplication.getAppComponent().getNormalApi().saveComLoginInfo(requestBody).map(new ResultMapper<>())
                .compose(new SchedulerTransformer<>()).subscribe(new LoginSuccessConsumer(this), new LoginApiErrorConsumer(this)));
    }

    @Override
    public final void login(@NotNull String account, @NotNull String pwd)
    {
        Intrinsics.checkParameterIsNotNull(account, "account");
        Intrinsics.checkParameterIsNotNull(pwd, "pwd");
        HashMap<String, Object> map = new HashMap<>();
        map.put("LoginName", account);
        map.put("Password", pwd);
        RequestBody requestBody = RequestBodyFactory.buildJsonBody(map);
        // The first map must yield the Integer that ComInfoRequestFunction sends as ComID, and the
        // second the ComInfo that SaveLoginConsumer stores.
        AppSingleton.INSTANCE.add(AWashCarApplication.getAppComponent().getNormalApi().login(requestBody).map(new ResultMapper<>())
                .flatMap(ComInfoRequestFunction.INSTANCE).map(new ResultMapper<>())
                .compose(new SchedulerTransformer<>())
                .doOnSubscribe(new ShowLoadingConsumer(this))
                .subscribe(new SaveLoginConsumer(this, pwd), new LoginErrorConsumer(this), new HideLoadingAction(this)));
    }

    public LoginPresenterImpl(@NotNull LoginInActivity v)
    {
        Intrinsics.checkParameterIsNotNull(v, "v");
        view = v;
    }
}
