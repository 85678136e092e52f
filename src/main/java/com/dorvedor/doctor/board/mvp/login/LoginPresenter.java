/*
 * Validates the login inputs and sends them as a GET request through HttpService, reporting input
 * problems through the view's showError. The raw reply is logged, parsed into LoginBean by
 * JsonData and passed to loginCallBackDada. A network failure goes to showError with the
 * exception's message.
 */
package com.dorvedor.doctor.board.mvp.login;

import android.content.Context;
import android.util.Log;

import com.dorvedor.doctor.board.api.net.HttpService;
import com.dorvedor.doctor.board.api.net.JsonData;
import com.dorvedor.doctor.board.base.BasePresenter;
import com.dorvedor.doctor.board.constant.Constant;
import com.dorvedor.doctor.board.mvp.login.bean.LoginBean;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView view) {
        super(view);
    }


    public void login(Context context, String phone, String password) {

        // The phone is checked before the password, so when both are empty only the phone prompt
        // appears.
        if (phone.isEmpty()) {
            baseView.showError("请输入手机号");
            return;
        }

        if (password.isEmpty()) {
            baseView.showError("请输入密码");
            return;
        }
        // LinkedHashMap keeps phone ahead of password in iteration order.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        HttpService.doGet(Constant.LLZ_LOGIN, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                baseView.showError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp's response body can be consumed only once, so it is read into a string
                // that serves both the log line and the parser.
                String s = response.body().string();
                Log.i("duan==net","返回数据=="+s);
                //解析json
                LoginBean loginBean = JsonData.jsonFromData(s, LoginBean.class);
                baseView.loginCallBackDada(loginBean);
            }
        });
    }
}
