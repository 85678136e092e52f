/*
 * Validates the password-reset form in a fixed order, then sends GET requests through HttpService.
 * Each reply is parsed as SuccessBean and passed back to ChangePwdView. The first failed check
 * shows its message and stops, so a tap produces at most one error and no request. Network
 * failures, including non-success statuses turned into IOExceptions by HttpService, go to
 * showError with the exception's message.
 */
package com.dorvedor.doctor.board.mvp.change_pwd;

import com.dorvedor.doctor.board.api.net.HttpService;
import com.dorvedor.doctor.board.api.net.JsonData;
import com.dorvedor.doctor.board.api.net.bean.SuccessBean;
import com.dorvedor.doctor.board.base.BasePresenter;
import com.dorvedor.doctor.board.constant.Constant;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ChangePwdPresenter extends BasePresenter<ChangePwdView> {

    public ChangePwdPresenter(ChangePwdView baseView) {
        super(baseView);
    }

    /**
     * 获取验证码
     */
    public void getVerify(String phone) {
        if (!checkPhone(phone)) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("phone", phone);
        HttpService.doGet(Constant.LLZ_VERIFY, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                baseView.showError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This runs on an OkHttp worker thread, so the view method is called off the main
                // thread.
                baseView.verifyCallback(JsonData.jsonFromData(response.body().string(), SuccessBean.class));
            }
        });
    }

    /**
     * 重置密码
     */
    public void changePwd(String phone, String code, String pwd, String confirmPwd) {
        // Checks run phone, code, password, length, confirmation, match; e.g. an 11-character
        // phone, a filled code and password "12345" stop at the length check because 5 < 6.
        if (!checkPhone(phone)) {
            return;
        }
        if (code.isEmpty()) {
            baseView.showError("请输入验证码");
            return;
        }
        if (pwd.isEmpty()) {
            baseView.showError("请输入密码");
            return;
        }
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
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        // Parameters go out in this order as the query string, e.g. ?phone=…&code=…&password=…,
        // because the map keeps insertion order.
        params.put("password", pwd);
        HttpService.doGet(Constant.LLZ_CHANGE_PASSWORD, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                baseView.showError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                baseView.changePwdCallback(JsonData.jsonFromData(response.body().string(), SuccessBean.class));
            }
        });
    }

    /**
     * Checks only that the number is non-empty and exactly 11 characters long, not which
     * characters they are.
     */
    private boolean checkPhone(String phone) {
        if (phone.isEmpty()) {
            baseView.showError("请输入手机号");
            return false;
        }
        if (phone.length() != 11) {
            baseView.showError("手机号格式有误，请检查！");
            return false;
        }
        return true;
    }
}
