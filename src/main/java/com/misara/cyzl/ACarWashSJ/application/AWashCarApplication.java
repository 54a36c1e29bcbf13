/*
 * Serves as the process-wide application object. onCreate stores itself in the static instance,
 * creates the PreferenceStore and starts MultiDex, Bugly, xUtils, JPush and Realm. getAppComponent
 * builds the Dagger component lazily from that instance. imgFileId is held in a field backed by
 * preferences, so preferences must exist before any imgFileId getter or setter runs. status is a
 * plain int with no behavior attached here.
 */
package com.misara.cyzl.ACarWashSJ.application;

import app.data.realm.RealmManager;

import app.injection.AppComponent;
import app.injection.DaggerAppComponent;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import app.di.provider.AppModule;

import app.util3.PreferenceStore;
import app.util3.StringUtils;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.Bugly;

import org.xutils.x;

public class AWashCarApplication extends Application {

    public int status = 0;

    public static final String imgFileIdKey = "imgFileId";

    public static AWashCarApplication instance;

    public static AppComponent appComponent;

    public PreferenceStore preferences;

    public String imgFileId;

    public static AppComponent getAppComponent() {
        if (appComponent == null) {
            // Built only on the first call and reused afterwards; a call made before onCreate
            // would pass a still-null instance into AppModule.
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .build();
        }
        return appComponent;
    }

    public static AWashCarApplication getInstance() {
        return instance;
    }

    /**
     * 清空保存的imgFileId记录
     */
    public void clearImgFileId() {
        setImgFileId("");
    }

    /**
     * 多dex问题
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * 退出应用程序
     */
    public void exitApp() {
        onTerminate();
        System.exit(0);
        System.gc();
    }

    /**
     * 获得保存的imgFileId记录
     */
    public String getImgFileId() {
        // A blank field, which includes the empty string left by clearImgFileId, is reloaded from
        // preferences, so after clearing every call rereads the stored value.
        if (StringUtils.isBlank(imgFileId)) {
            imgFileId = preferences.getStringOrEmpty(imgFileIdKey);
        }
        return imgFileId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 清除imgFileId记录,并且退出应用
     */
    public void clearAndTerminate() {
        // Unlike exitApp, this does not end the process; it only clears the stored id and invokes
        // onTerminate.
        clearImgFileId();
        onTerminate();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must be set first, because getAppComponent reads instance.
        instance = this;
        preferences = new PreferenceStore(this);

        MultiDex.install(this);

        /**
         * Bugly bug自动上传的第三方插件。
         */
        Bugly.setIsDevelopmentDevice(this, false);
        Bugly.init(this, "YOUR_BUGLY_APP_ID", true);

        x.Ext.init(this);
        x.Ext.setDebug(false);

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);     		// 初始化 JPush

        // Initiate RealmManager
        RealmManager.init(this);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 把保存的imgFileId记录进行持久化
     */
    public void setImgFileId(String value) {
        // Preferences are written before the field, so a later reload in getImgFileId returns the
        // same value that was just set.
        preferences.putValue(imgFileIdKey, value);
        imgFileId = value;
    }
}
