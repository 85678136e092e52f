/*
 * Shows error, success and info toasts with Toasty, using the application context. Each method
 * first shows the toast directly. If that throws, for example when called from a thread without a
 * Looper, it posts the same toast to the main thread.
 */
package com.dorvedor.doctor.board.utils;

import android.os.Handler;
import android.os.Looper;

import com.dorvedor.doctor.board.application.MyApplication;

import es.dmoral.toasty.Toasty;

public class Tips {

    public static void error(String str) {
        try {
            Toasty.error(MyApplication.getContexts(), str).show();
        } catch (Exception e) {
            // The retry runs later on the main looper, so the toast appears after this method has
            // returned.
            new Handler(Looper.getMainLooper()).post(() -> Toasty.error(MyApplication.getContexts(), str).show());
        }
    }

    public static void success(String str) {
        try {
            Toasty.success(MyApplication.getContexts(), str).show();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> Toasty.success(MyApplication.getContexts(), str).show());
        }
    }

    public static void info(String str) {
        try {
            Toasty.info(MyApplication.getContexts(), str).show();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> Toasty.info(MyApplication.getContexts(), str).show());
        }
    }

}
