/*
 * Settings screen that sets its title, hides the user-management row for one login role, and turns
 * taps on its rows into navigation or a logout prompt. It builds no presenter, so all work happens
 * in the view callbacks and the click handler. SettingActivity_ViewBinding fills the title and row
 * fields and sends each listed click id to onViewClicked.
 */
package com.dorvedor.doctor.board.mvp.setting;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.activity.PrivacyAgreementActivity;
import com.dorvedor.doctor.board.activity.UserAgreementActivity;
import com.dorvedor.doctor.board.base.BaseActivity;
import com.dorvedor.doctor.board.base.BasePresenter;
import com.dorvedor.doctor.board.mvp.change_info.ChangeUserInfoActivity;
import com.dorvedor.doctor.board.mvp.device.DeviceActivity;
import com.dorvedor.doctor.board.mvp.user_manager.UserManagerActivity;
import com.dorvedor.doctor.board.utils.LoginOut;
import com.dorvedor.doctor.board.utils.MyUserInfo;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.ll_user_manager)
    LinearLayout llUserManager;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Returning null means no presenter is attached to this screen.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        tvTitle.setText("设置");

    }

    @Override
    protected void initData() {
        // Only a role value of exactly 3 hides the user-management row. Any other role leaves the
        // row as the layout declares it.
        if (MyUserInfo.getLoginInfo().getUserRole() == 3) {
            llUserManager.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_user_manager, R.id.ll_change_info, R.id.ll_user_agreement, R.id.ll_privacy, R.id.btn_log_out, R.id.ll_device_manager, R.id.iv_back})
    public void onViewClicked(View view) {
        // One Intent is built for each click, and only the branches that open a screen give it a
        // target class. The back and logout branches leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                // Back only closes this screen and starts nothing.
                finish();
                break;
            case R.id.ll_user_manager:
                intent.setClass(this, UserManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_change_info:
                intent.setClass(this, ChangeUserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_device_manager:
                intent.setClass(this, DeviceActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_user_agreement:
                intent.setClass(this, UserAgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_privacy:
                intent.setClass(this, PrivacyAgreementActivity.class);
                startActivity(intent);
                break;
            // Logout is handed to LoginOut, with this activity passed twice along with four
            // display strings. Nothing else runs here after that call.
            case R.id.btn_log_out:
                LoginOut.loginOut(this,this,"退出登录", "确定退出当前登录吗？", "确定","取消");

                break;
        }
    }
}
