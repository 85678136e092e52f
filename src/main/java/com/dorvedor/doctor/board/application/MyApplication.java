/*
 * Keeps the application context in a static field for getContexts and initializes the utility
 * library and LitePal once at startup; getContexts returns null before onCreate runs.
 */
package com.dorvedor.doctor.board.application;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import org.litepal.LitePal;

public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        LitePal.initialize(this);
    }

    public static Context getContexts() {
        return context;
    }
}
