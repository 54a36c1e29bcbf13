package login;

import annotations.meta.d_2;
import app.http.RequestBodyFactory;
import app.http.ResultMapper;
import app.http.SchedulerTransformer;
import Kd.U_2;

import android.os.Build;

import app.util3.AppUtils;
import app.util3.PreferenceHelper;
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication;
import com.misara.cyzl.ACarWashSJ.module.login.LoginInActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import unnamed.AppSingleton;
import xd.I_2;

public final class LoginPresenterImpl implements LoginContract.ILoginPresenter
{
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
        String loginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        HashMap<String, Object> map = new HashMap<>();
        Object o = PreferenceHelper.getValue(view, "com_name", "");
        I_2.a(o, "SPUtils.get(v, SysConstants.SP_COM_NAME, \"\")");
        map.put("ComName", o);
        Object comId = PreferenceHelper.getValue(view, "com_id", 0);
        I_2.a(comId, "comId");
        map.put("ComID", comId);
        String o1 = Build.MODEL;
        I_2.a(o1, "android.os.Build.MODEL");
        map.put("PhoneType", o1);
        map.put("SystemType", "1");
        map.put("APPVersion", 'V' + AppUtils.INSTANCE.getVersionName(view));
        Object o2 = PreferenceHelper.getValue(view, "login_name", "");
        I_2.a(o2, "SPUtils.get(v, SysConstants.SP_LOGIN_NAME, \"\")");
        map.put("LoginName", o2);
        I_2.a(loginTime, "loginTime");
        map.put("LoginTime", loginTime);
        map.put("SystemVersion", "Android" + Build.VERSION.RELEASE);
        String phoneType = Build.BRAND;
        I_2.a(phoneType, "android.os.Build.BRAND");
        map.put("PhoneBrand", phoneType);
        map.put("ExtendInfo", "4G");
        U_2 requestBody = RequestBodyFactory.buildJsonBody(map);
        AppSingleton.mAppSingleton.add(AWashCarApplication.mAppService.getApi().uploadLoginLog(requestBody).p(new ResultMapper())
                .a(new SchedulerTransformer<>()).b(new LoginSuccessConsumer<>(this), new LoginApiErrorConsumer<>(this)));
    }

    @Override
    public final void login(@d_2 String account, @d_2 String pwd)
    {
        I_2.f(account, "account");
        I_2.f(pwd, "pwd");
        HashMap<String, Object> map = new HashMap<>();
        map.put("LoginName", account);
        map.put("Password", pwd);
        U_2 requestBody = RequestBodyFactory.buildJsonBody(map);
        AppSingleton.mAppSingleton.add(AWashCarApplication.mAppService.getApi().login(requestBody).p(new ResultMapper())
                .j(ComInfoRequestFunction.INSTANCE).p(new ResultMapper())
                .a(new SchedulerTransformer<>())
                .g(new ShowLoadingConsumer<>(this))
                .b(new SaveLoginConsumer<>(this, pwd), new LoginErrorConsumer<>(this), new HideLoadingAction(this)));
    }

    public LoginPresenterImpl(@d_2 LoginInActivity v)
    {
        I_2.f(v, "v");
        view = v;
    }
}
