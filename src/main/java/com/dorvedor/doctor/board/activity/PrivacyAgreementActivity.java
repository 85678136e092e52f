/*
 * Shows the privacy agreement screen with a fixed title and a scrollable text body, and closes
 * when the back icon is tapped. getLayoutId names the layout, createPresenter returns null so the
 * screen has no presenter, and onCreate binds the annotated views after super.onCreate.
 */
package com.dorvedor.doctor.board.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.base.BaseActivity;
import com.dorvedor.doctor.board.base.BasePresenter;

/**
 * @Description 隐私协议
 */
public class PrivacyAgreementActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user_privacy)
    TextView tvUserPrivacy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("隐私协议");
    }

    @Override
    protected void initData() {
        // ScrollingMovementMethod lets the TextView scroll its own text when the agreement is
        // taller than the view, without wrapping it in a ScrollView.
        tvUserPrivacy.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, which must already have set the layout, or the
        // lookups for tv_title and tv_user_privacy will not find their views.
        ButterKnife.bind(this);
    }
}
