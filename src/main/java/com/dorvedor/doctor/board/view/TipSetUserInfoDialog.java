/*
 * Shows a prompt whose one button opens ChangeUserInfoActivity from the dialog's context and then
 * dismisses the dialog.
 */
package com.dorvedor.doctor.board.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.mvp.change_info.ChangeUserInfoActivity;

/**
 * 提示设置个人信息: shown while the user has no personal info; its button opens ChangeUserInfoActivity.
 */
public class TipSetUserInfoDialog extends Dialog {

    public TipSetUserInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip_set_user_info);
        findViewById(R.id.btn_set_info).setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), ChangeUserInfoActivity.class));
            // Dismissing after the start means the prompt is gone when the user comes back from
            // the form.
            dismiss();
        });
    }
}
