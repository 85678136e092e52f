/*
 * Collects the phone number, SMS code and the new password twice, and passes the trimmed text to
 * ChangePwdPresenter. It shows the server's reply message as a success or error tip. Validation
 * happens in the presenter; this class only reads fields and reacts to results.
 */
package com.dorvedor.doctor.board.mvp.change_pwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.api.net.bean.SuccessBean;
import com.dorvedor.doctor.board.base.BaseActivity;
import com.dorvedor.doctor.board.utils.Tips;

/**
 * 忘记密码: an SMS code for the phone, then the new password twice.
 */
public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdView {

    /**
     * These fields are filled by ButterKnife during BaseActivity.onCreate, before initView runs.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected ChangePwdPresenter createPresenter() {
        return new ChangePwdPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("忘记密码");
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.iv_back, R.id.tv_get_verify, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_verify:
                // Only the phone number is sent; the presenter rejects an empty or
                // non-11-character number before any request.
                presenter.getVerify(etPhone.getText().toString().trim());
                break;
            case R.id.btn_confirm:
                // Trimming first means a password of only spaces arrives empty and fails the
                // presenter's empty check.
                presenter.changePwd(etPhone.getText().toString().trim(), etVerify.getText().toString().trim(),
                        etPassword.getText().toString().trim(), etConfirmPwd.getText().toString().trim());
                break;
        }
    }

    @Override
    public void verifyCallback(SuccessBean bean) {
        if (bean.isSuccess()) {
            Tips.success(bean.getMessage());
        } else {
            Tips.error(bean.getMessage());
        }
    }

    @Override
    public void changePwdCallback(SuccessBean bean) {
        // On success the screen closes; on failure it stays open so the user can correct the input
        // and retry.
        if (bean.isSuccess()) {
            finish();
            Tips.success(bean.getMessage());
        } else {
            Tips.error(bean.getMessage());
        }
    }
}
