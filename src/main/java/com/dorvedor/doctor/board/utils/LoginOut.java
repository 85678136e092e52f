/*
 * Shows a non-cancelable dialog with caller-supplied texts and logs the user out when the positive
 * button is pressed. The positive action clears the remembered-login flag in SPUtils and starts
 * LoginActivity in a fresh task. It then finishes the given activity and closes the dialog through
 * dismmis.
 */
package com.dorvedor.doctor.board.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.dorvedor.doctor.board.constant.Constant;
import com.dorvedor.doctor.board.mvp.login.LoginActivity;

public class LoginOut {
    /**
     * Static, so dismmis can reach it; it holds only the dialog from the latest loginOut call.
     */
    public static MaterialDialog materialDialog;

    public static void loginOut(Context mcontext, Activity activity, String titel, String content, String positiveText, String negativeText) {
        materialDialog = new MaterialDialog.Builder(mcontext)
                .title(titel)
                .content(content)
                .onPositive((dialog, which) -> {
                    SPUtils.getInstance().put(Constant.IS_REMENBER_LOGIN, false);
                    Intent intent = new Intent();
                    intent.setClass(activity, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // CLEAR_TASK with NEW_TASK empties the existing task, so LoginActivity becomes
                    // its root and Back cannot return to screens opened before logout.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mcontext.startActivity(intent);
                    activity.finish();
                    dismmis();
                })
                .cancelable(false)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .show();
    }
    public static void dismmis() {
        if (materialDialog != null) {
            materialDialog.hide();
            materialDialog.dismiss();
        }
    }
}
