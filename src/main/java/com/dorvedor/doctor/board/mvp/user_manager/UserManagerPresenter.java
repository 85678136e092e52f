/*
 * Sends the patient-delete request for the user-manager screen and hands the outcome back to its
 * view. deletePatient passes the id under the key ids to HttpService.doGet for the deletePatient
 * path under Constant.BASE_URL. A network failure goes to showError with the exception message. A
 * received body is parsed into a SuccessBean and given to deleteRefresh.
 */
package com.dorvedor.doctor.board.mvp.user_manager;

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

public class UserManagerPresenter extends BasePresenter<UserManagerView> {
    public UserManagerPresenter(UserManagerView baseView) {
        super(baseView);
    }

    /**
     * 删除患者
     */
    public void deletePatient(String patientId) {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("ids", patientId);

        HttpService.doGet(Constant.BASE_URL + "clinic/clinicDoctor/deletePatient", hashMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                baseView.showError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The parsed bean decides success or failure, whatever the HTTP status code.
                SuccessBean bean = JsonData.jsonFromData(response.body().string(), SuccessBean.class);
                baseView.deleteRefresh(bean);
            }
        });
    }
}
