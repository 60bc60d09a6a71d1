/*
 * Keeps the running Application in a static field set in onCreate, and starts the OkGo HTTP client
 * with it.
 */
package com.jc.lottery.base.application;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;

public class LotteryApplication extends Application {
    private static LotteryApplication instance;

    public static LotteryApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // instance is null until onCreate runs, so calling this any earlier throws a
        // NullPointerException.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OkGo.getInstance().init(this);
    }
}
