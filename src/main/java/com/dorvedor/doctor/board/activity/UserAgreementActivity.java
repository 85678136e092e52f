/*
 * Shows the user agreement screen: a fixed title, a scrollable agreement text and a back icon that
 * closes it. createPresenter returns null, so the screen has no presenter.
 */
package com.dorvedor.doctor.board.activity;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.base.BaseActivity;
import com.dorvedor.doctor.board.base.BasePresenter;

/**
 * @Description 用户协议
 */
public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("用户协议");
    }

    @Override
    protected void initData() {
        // Makes the TextView scroll its own content, so a long agreement can be read inside a
        // fixed-size view.
        tvUserAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    /**
     * Tapping the back icon only finishes this activity and returns to the previous screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
