/*
 * Validates registration input and, once every check passes, posts it as a RegisterBean to
 * Constant.LLZ_REGISTER through HttpService. The checks run in a fixed order, and the first one
 * that fails reports through showError and returns, so each attempt shows at most one message. A
 * network failure goes to showError with the exception message. A response body is parsed into a
 * SuccessBean and handed to refreshTip.
 */
package com.dorvedor.doctor.board.mvp.register;

import com.dorvedor.doctor.board.api.net.HttpService;
import com.dorvedor.doctor.board.api.net.JsonData;
import com.dorvedor.doctor.board.api.net.bean.SuccessBean;
import com.dorvedor.doctor.board.base.BasePresenter;
import com.dorvedor.doctor.board.constant.Constant;
import com.dorvedor.doctor.board.mvp.register.bean.RegisterBean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    public RegisterPresenter(RegisterView baseView) {
        super(baseView);
    }

    public void register(String phone, String pwd, String confirmPwd, String userType, String createTime) {
        if (phone.isEmpty()) {
            baseView.showError("请输入手机号");
            return;
        }
        // Only the length is checked, so any 11 characters pass here.
        if (phone.length() != 11) {
            baseView.showError("手机号格式有误，请检查！");
            return;
        }
        if (pwd.isEmpty()) {
            baseView.showError("请输入密码");
            return;
        }
        // Counted in characters after the activity's trim: "abc12" (5) fails and "abc123" (6)
        // passes.
        if (pwd.length() < 6) {
            baseView.showError("请输入6数位以上的密码");
            return;
        }
        if (confirmPwd.isEmpty()) {
            baseView.showError("请输入确认密码");
            return;
        }
        if (!pwd.equals(confirmPwd)) {
            baseView.showError("两次输入密码不一致");
            return;
        }
        RegisterBean registerBean = new RegisterBean();
        registerBean.setPassword(pwd);
        registerBean.setPhone(phone);
        registerBean.setUserCreatetime(createTime);
        registerBean.setUserRole(userType);
        HttpService.post(Constant.LLZ_REGISTER, registerBean, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                baseView.showError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed whatever the HTTP status; the outcome is read from the
                // SuccessBean.
                String json = response.body().string();
                SuccessBean successBean = JsonData.jsonFromData(json, SuccessBean.class);
                baseView.refreshTip(successBean);
            }
        });
    }

}
