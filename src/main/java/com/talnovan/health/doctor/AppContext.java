/*
 * Starts the app's shared services once per process: onCreate builds the AppClient from
 * BuildConfig values, then sets up AppManager and JPush, while attachBaseContext exposes this
 * instance through getContext.
 */
package com.talnovan.health.doctor;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.talnovan.health.doctor.common.AppManager;
import com.cyrenex.library.common.AppClient;

public class AppContext extends Application {
    private static AppContext sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        new AppClient.Builder()
                .setServerHost(BuildConfig.BASEURL)
                .setShowLog(BuildConfig.ISOPENLOG)
                .build(this);
        AppManager.init(this);
        //极光
        JPushInterface.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so getContext already returns this instance
        // during the setup above; before this line it returns null.
        sContext = this;
    }

    public static AppContext getContext() {
        return sContext;
    }


}
