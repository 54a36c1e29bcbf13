/*
 * Drives the login screen: it wires focus and click listeners to the account and password fields,
 * and can log in automatically with credentials saved in preferences. LoginPresenterImpl, injected
 * by the Dagger component in initInject, performs the login, so injection has to happen before
 * initData calls it. navigateToMain, the LoginView callback, records the logged-in flag and
 * replaces this screen with HomeActivity.
 */
package com.misara.cyzl.ACarWashSJ.module.login

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import app.di.provider.LoginInModule
import app.injection.DaggerLoginInActivityComponent
import app.util3.AppUtils
import app.util3.PreferenceHelper
import com.misara.cyzl.ACarWashSJ.R
import com.misara.cyzl.ACarWashSJ.application.AWashCarApplication
import com.misara.cyzl.ACarWashSJ.base.NewBaseActivity
import com.misara.cyzl.ACarWashSJ.module.home.HomeActivity
import kotlinx.android.synthetic.main.activity_login.*
import login.AccountFocusListener
import login.ForgetPwdClickListener
import login.LoginClickListener
import login.LoginContract
import login.LoginPresenterImpl
import login.PwdFocusListener

class LoginInActivity : NewBaseActivity<LoginPresenterImpl>(), LoginContract.LoginView {

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // 千万级重要信息的持久化还应新增加密手段
        val account = PreferenceHelper.getValue(context, "login_name", "") as String
        // The defaults are empty strings and false, so an install with nothing saved never
        // auto-logs in.
        val password = PreferenceHelper.getValue(context, "com_pwd", "") as String
        val loginStatus = PreferenceHelper.getValue(context, "login_status", false) as Boolean

        // Auto-login is on unless the launching intent carries a bundle under "key" whose
        // isAutoLogin is false. A missing bundle or a missing flag both count as true.
        val autoLogin = intent.getBundleExtra("key")?.getBoolean("isAutoLogin", true) ?: true
        // All four conditions must hold. For example, a saved account and password with
        // login_status false leave the fields empty and wait for a tap.
        if (autoLogin && loginStatus && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            mAccountEt.setText(account)
            mPwdEt.setText(password)
            // The fields are filled first, so the form shows the same credentials the presenter
            // sends.
            presenter.login(account, password)
        }
        val version = AppUtils.getVersionName(this)
        // The suffix is D when the fixed base address string contains "888" and R otherwise. With
        // the string shown, version 2.1 displays as "v2.1R".
        if ("http://api.service.example/".contains("888")) {
            mAppVersion.text = "v${version}D"
        } else {
            mAppVersion.text = "v${version}R"
        }
    }

    override fun initInject() {
        // Builds the login component from the application-wide component plus a LoginInModule
        // bound to this view, then injects this activity's fields, the presenter among them.
        DaggerLoginInActivityComponent.builder()
                .appComponent(AWashCarApplication.getAppComponent())
                .setModule(LoginInModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {

        mAccountEt.onFocusChangeListener = AccountFocusListener(this)
        mPwdEt.onFocusChangeListener = PwdFocusListener(this)
        mLogin.setOnClickListener(LoginClickListener(this))
        mForget.setOnClickListener(ForgetPwdClickListener(this))
    }

    override fun navigateToMain() {
        // Setting login_status here is what allows initData to log in automatically on a later
        // launch.
        PreferenceHelper.putValue(this, "login_status", true)
        startActivity(Intent(this, HomeActivity::class.java))
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        // finish removes the login screen, so pressing Back from HomeActivity does not return to
        // it.
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun updateViews(isRefresh: Boolean) {

    }
}
