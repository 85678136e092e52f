/*
 * Drives the registration screen. It builds a two-entry user-type list that is shown in a dropdown
 * popup, and it tracks an agreement checkbox. When the register button is tapped, it collects the
 * phone number, both passwords and a role code and hands them to RegisterPresenter.
 * initSelectTypePop relies on the list, adapter and rvUserType that initView creates. The
 * agreement state lives in agreeFlag and is mirrored to SPUtils under Constant.IS_AGREE, so it
 * survives restarts. The server result comes back through refreshTip.
 */
package com.dorvedor.doctor.board.mvp.register;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.activity.PrivacyAgreementActivity;
import com.dorvedor.doctor.board.activity.UserAgreementActivity;
import com.dorvedor.doctor.board.adapter.UserTypeAdapter;
import com.dorvedor.doctor.board.api.net.bean.SuccessBean;
import com.dorvedor.doctor.board.base.BaseActivity;
import com.dorvedor.doctor.board.constant.Constant;
import com.dorvedor.doctor.board.utils.MyUtils;
import com.dorvedor.doctor.board.utils.Tips;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {

    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.iv_is_check)
    ImageView ivIsCheck;
    /**
     * Popup content, built in code in initView rather than taken from the layout, and reused by
     * every popup that initSelectTypePop creates.
     */
    private RecyclerView rvUserType;
    private UserTypeAdapter adapter;
    /**
     * Labels shown in the popup; the chosen entry's text is copied into tvUserType, and register
     * later compares it to pick the role code.
     */
    private List<String> list;
    private String mUserType;

    private PopupWindow typeSelectPopup;
    /**
     * Agreement state: 0 is unset (the default), 1 is checked, and 2 is unchecked again after
     * having been checked. Only 1 lets register proceed.
     */
    private int agreeFlag = 0;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initView() {
        rvUserType = new RecyclerView(this);
        rvUserType.setLayoutManager(new LinearLayoutManager(this));
        //这里用线性显示 类似于listview
        rvUserType.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        list = new ArrayList<>();
        list.add("医生");
        list.add("个人");
        adapter = new UserTypeAdapter(list);
        rvUserType.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Passing 0 only redraws the checkbox from the stored flag, without toggling it.
        isAgreement(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }


    @OnClick({R.id.iv_back, R.id.tv_user_type, R.id.iv_is_check,
            R.id.tv_user_agreement, R.id.iv_select_user_type, R.id.tv_privaty, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_user_type:
            case R.id.iv_select_user_type:
                // A new popup is built on each tap and sized to tvUserType's current width; the
                // guard below skips showing it if one is already up.
                initSelectTypePop();
                if (typeSelectPopup != null && !typeSelectPopup.isShowing()) {
                    // Drops down under the type field, offset 10 pixels vertically.
                    typeSelectPopup.showAsDropDown(tvUserType, 0, 10);
                }
                break;
            case R.id.btn_register:
                register();
                break;
            case R.id.iv_is_check:
                isAgreement(1);
                break;
//            用户协议
            case R.id.tv_user_agreement:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.tv_privaty:
                startActivity(new Intent(this, PrivacyAgreementActivity.class));
                break;
        }
    }

    private void register() {
        // Checked first, so an unaccepted agreement blocks registration even when a type has been
        // chosen.
        if (agreeFlag != 1) {
            Tips.info("请勾选用户协议");
            return;
        }
        mUserType = tvUserType.getText().toString();
        // An empty label means no entry has been picked from the popup yet.
        if (mUserType.isEmpty()) {
            Toasty.error(this, "请选择用户类型").show();
            return;
        }
        String type;
        // An exact match on the first list entry gives role code "2"; any other non-empty text,
        // including the second entry, gives "3".
        if (mUserType.equals("医生")) {
            type = "2";
        } else {
            type = "3";
        }
        String phone = etPhone.getText().toString().trim();
        String pwd = etPassword.getText().toString().trim();
        String pwd2 = etConfirmPwd.getText().toString().trim();
        // The presenter does all length and match checks on these trimmed values;
        // MyUtils.dateTime() supplies the creation time sent with the request.
        presenter.register(phone, pwd, pwd2, type, MyUtils.dateTime());
    }

    private void initSelectTypePop() {
        adapter.setOnItemClickListener(new UserTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // postion indexes list, whose order matches the adapter built from it in initView.
                String result = list.get(postion);
                tvUserType.setText(result);
                typeSelectPopup.dismiss();
            }
        });
        // The last argument makes the popup focusable, so together with setOutsideTouchable a tap
        // outside it dismisses it.
        typeSelectPopup = new PopupWindow(rvUserType, tvUserType.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.card_shape);
        typeSelectPopup.setBackgroundDrawable(drawable);
        typeSelectPopup.setFocusable(true);
        typeSelectPopup.setOutsideTouchable(true);
        typeSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeSelectPopup.dismiss();
            }
        });
    }

    /**
     * A from value of 0 only shows the stored state, while 1 toggles it. For example, stored 0
     * becomes 1 (checked) on a tap, 2 (unchecked) on the next tap and 1 again on the tap after. A
     * stored value outside 0 to 2 leaves the drawable untouched and is written back as is.
     */
    private void isAgreement(int from) {
        //        用户协议
        agreeFlag = SPUtils.getInstance().getInt(Constant.IS_AGREE, 0);
        if (agreeFlag == 0 && from == 1) {
            ivIsCheck.setBackground(getResources().getDrawable(R.drawable.check_border));
            agreeFlag = 1;
        } else if (agreeFlag == 1 && from == 1) {
            ivIsCheck.setBackground(getResources().getDrawable(R.drawable.uncheck_border));
            agreeFlag = 2;
        } else if (agreeFlag == 1 && from == 0) {
            ivIsCheck.setBackground(getResources().getDrawable(R.drawable.check_border));
        } else if (agreeFlag == 2 && from == 1) {
            ivIsCheck.setBackground(getResources().getDrawable(R.drawable.check_border));
            agreeFlag = 1;
        } else if (agreeFlag == 2 && from == 0) {
            ivIsCheck.setBackground(getResources().getDrawable(R.drawable.uncheck_border));
        } else if (agreeFlag == 0 && from == 0) {
            ivIsCheck.setBackground(getResources().getDrawable(R.drawable.uncheck_border));
        }
        // Written back in every case, so the next initData call redraws the same state.
        SPUtils.getInstance().put(Constant.IS_AGREE, agreeFlag);
    }

    @Override
    public void refreshTip(SuccessBean success) {
        // On success the screen closes and the server message is shown; on failure the screen
        // stays open with the server's message.
        if (success.isSuccess()) {
            finish();
            Tips.success(success.getMessage());
        } else {
            Tips.error(success.getMessage());
        }
    }

}
