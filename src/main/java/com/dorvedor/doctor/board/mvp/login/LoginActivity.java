/*
 * Login screen logic: on start it shows a privacy dialog until that dialog is accepted, restores
 * the agreement checkbox from preferences, and goes straight to MainActivity when an earlier login
 * was remembered. The login button is blocked until the checkbox state is 1. Once allowed, it
 * hands the trimmed phone and password to LoginPresenter, which answers through loginCallBackDada.
 * On success that callback replaces the stored user row, sets the remember flag and opens the main
 * screen. The remaining links open the register, password change and agreement screens.
 */
package com.dorvedor.doctor.board.mvp.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.activity.PrivacyAgreementActivity;
import com.dorvedor.doctor.board.activity.UserAgreementActivity;
import com.dorvedor.doctor.board.base.BaseActivity;
import com.dorvedor.doctor.board.constant.Constant;
import com.dorvedor.doctor.board.mvp.change_pwd.ChangePwdActivity;
import com.dorvedor.doctor.board.mvp.login.bean.LoginBean;
import com.dorvedor.doctor.board.mvp.login.bean.LoginUserInfoBean;
import com.dorvedor.doctor.board.mvp.main.MainActivity;
import com.dorvedor.doctor.board.mvp.register.RegisterActivity;
import com.dorvedor.doctor.board.utils.Tips;
import com.dorvedor.doctor.board.view.CommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.litepal.LitePal;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_is_check)
    ImageView ivIsCheck;
    /**
     * Mirrors the preference IS_AGREE: 0 means never touched, 1 means checked, and 2 means
     * unchecked after having been checked. Only 1 lets the login button proceed.
     */
    private int agreeFlag = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        // The dialog appears again on every start until its positive button has stored true under
        // IS_DIALOG_AGREE.
        boolean isAgree = SPUtils.getInstance().getBoolean(Constant.IS_DIALOG_AGREE, false);
        if (!isAgree) {
            initDialog();
        }
        //初始化选择状态和协议是否同意
        isAgreement(0);
        checkPermission();
    }

    @Override
    protected void initData() {
        // Only a successful login in loginCallBackDada sets this flag to true, so a returning user
        // skips this screen; finish removes it from the back stack.
        boolean isRemenberLogin = SPUtils.getInstance().getBoolean(Constant.IS_REMENBER_LOGIN);
        if (isRemenberLogin) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    public void checkPermission() {
        // Requests the whole listed permission set together through RxPermissions each time
        // initView runs.
        RxPermissions rxPermissions = new RxPermissions(this);
        send(rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.CAMERA,
                        //获取网络状态信息
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_SETTINGS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.READ_LOGS), granted -> {

                });
    }

    public static void goHome(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets this screen be started from a non-Activity context, such as the
        // application context, which Android otherwise rejects.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forget, R.id.tv_user_agreement, R.id.tv_privaty, R.id.iv_is_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both state 0 and state 2 show the prompt and stop here; only an explicitly
                // checked box reaches the presenter.
                if (agreeFlag != 1) {
                    Tips.info("请勾选用户协议");
                    return;
                }
                // Input is trimmed here, and the presenter then checks the trimmed values for
                // emptiness.
                presenter.login(this, etPhone.getText().toString().trim(), etPassword.getText().toString().trim());
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ChangePwdActivity.class));
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.tv_privaty:
                startActivity(new Intent(this, PrivacyAgreementActivity.class));
                break;
            case R.id.iv_is_check:
                isAgreement(1);
                break;
        }
    }

    /**
     * 判断是否同意隐私协议与用户协议
     */
    private void isAgreement(int clickType) {
        // Starts from the stored value rather than the field, so the field and the preference
        // cannot drift apart between calls.
        agreeFlag = SPUtils.getInstance().getInt(Constant.IS_AGREE, 0);
        // With clickType 1 the state toggles: 0 or 2 becomes 1 with the checked image, and 1
        // becomes 2 with the unchecked image. With clickType 0 the stored state is only redrawn.
        // Example: stored 0, the first tap saves 1, a second tap saves 2, and the next start shows
        // the box unchecked.
        if (agreeFlag == 0 && clickType == 1) {
            ivIsCheck.setBackground(getResources().getDrawable(R.drawable.check_border));
            agreeFlag = 1;
        } else if (agreeFlag == 1 && clickType == 1) {
            ivIsCheck.setBackground(getResources().getDrawable(R.drawable.uncheck_border));
            agreeFlag = 2;
        } else if (agreeFlag == 1 && clickType == 0) {
            ivIsCheck.setBackground(getResources().getDrawable(R.drawable.check_border));
        } else if (agreeFlag == 2 && clickType == 1) {
            ivIsCheck.setBackground(getResources().getDrawable(R.drawable.check_border));
            agreeFlag = 1;
        } else if (agreeFlag == 2 && clickType == 0) {
            ivIsCheck.setBackground(getResources().getDrawable(R.drawable.uncheck_border));
        } else if (agreeFlag == 0 && clickType == 0) {
            ivIsCheck.setBackground(getResources().getDrawable(R.drawable.uncheck_border));
        }
        // Saved after every call so that the next start draws the same image.
        SPUtils.getInstance().put(Constant.IS_AGREE, agreeFlag);
    }

    @Override
    public void loginCallBackDada(LoginBean data) {
        // A null reply is ignored without any message, while a reply whose result is not
        // successful shows the server's message as an error.
        if (data != null) {
            // On success the LoginUserInfoBean table is emptied before saving, which leaves only
            // the new user's row in it.
            if (data.getResult().isSuccess()) {

                //清除数据库用户
                LitePal.deleteAll(LoginUserInfoBean.class);
                // The id is stored as a string, while the role keeps the type returned by
                // getUserRole, so readers must use the matching getter.
                SPUtils.getInstance().put(Constant.LOGIN_ID, String.valueOf(data.getLlzUser().getId()));
                SPUtils.getInstance().put(Constant.USER_ROLE, data.getLlzUser().getUserRole());
                // This is the flag initData checks to skip the login screen on the next start.
                SPUtils.getInstance().put(Constant.IS_REMENBER_LOGIN, true);
                LoginUserInfoBean bean = new LoginUserInfoBean();
                bean.setOpenId(data.getLlzUser().getOpenId());
                bean.setPhone(data.getLlzUser().getPhone());
                bean.setUerName(data.getLlzUser().getUserName());
                bean.setUserCreatetime(data.getLlzUser().getUserCreatetime());
                bean.setUserRole(data.getLlzUser().getUserRole());
                bean.setUsetId(data.getLlzUser().getId());
                //保存到数据库
                bean.save();
                // Finishing keeps the login screen out of the back stack, so pressing Back in
                // MainActivity does not return here.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                Tips.success(data.getResult().getMessage());
            } else {
                Tips.error(data.getResult().getMessage());
            }
        }
    }

    /**
     * 隐私协议弹窗
     */
    private void initDialog() {

        CommonDialog dialog = new CommonDialog(this);
        dialog.setMessage(getString(R.string.dialog_privacy_msg))
                .setImageResId(R.mipmap.logo)
                .setTitle("隐私协议和用户协议 ")
                .setPositive("同意")
                .setNegtive("不同意")
                .setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // Accepting stores true, so initView stops showing this dialog. Declining
                        // stores false, so the dialog appears again on the next start. Neither
                        // choice touches the checkbox flag IS_AGREE.
                        SPUtils.getInstance().put(Constant.IS_DIALOG_AGREE, true);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        SPUtils.getInstance().put(Constant.IS_DIALOG_AGREE, false);
                        dialog.dismiss();
                    }
                }).show();
    }
}
