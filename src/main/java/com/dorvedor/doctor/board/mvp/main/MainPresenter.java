/*
 * Issues the home screen's GET requests and hands each parsed response to MainView. Each method
 * builds an ordered parameter map and calls HttpService.doGet on a path under Constant.BASE_URL.
 * In the callback it reads the body once, parses it with JsonData or Gson, and passes the result
 * to one refresh method. The view drives the order: doctor info first, then that doctor's
 * patients, then measurement data for a chosen patient. Failures go either to a Tips error toast
 * or to the view's showError.
 */
package com.dorvedor.doctor.board.mvp.main;

import android.util.Log;

import com.dorvedor.doctor.board.api.net.HttpService;
import com.dorvedor.doctor.board.api.net.JsonData;
import com.dorvedor.doctor.board.base.BasePresenter;
import com.dorvedor.doctor.board.constant.Constant;
import com.dorvedor.doctor.board.mvp.main.bean.DoctorInfoBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientDataBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;
import com.dorvedor.doctor.board.utils.DateUtils;
import com.dorvedor.doctor.board.utils.MyUserInfo;
import com.dorvedor.doctor.board.utils.Tips;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView view) {
        super(view);

    }

    /**
     * 获取某病人信息
     */
    public void getPatientInfo() {
        // Both info requests key on the logged-in user's id, read at call time.
        String userId = MyUserInfo.getLoginInfo().getUsetId();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("userId", userId);
        HttpService.doGet(Constant.BASE_URL + "app/llzUser/getPatIdByUserId", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No refresh method is called on failure, so the view keeps whatever it showed
                // before.
                Tips.error(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so the string is kept and reused for the
                // log and for parsing.
                String string = response.body().string();
                Log.i("board==net", "患者信息" + string);
                // If parsing yields null, refreshPatienInfoData shows the set-user-info dialog
                // instead of loading data.
                PatientInfoBean patientInfoBean = JsonData.jsonFromData(string, PatientInfoBean.class);
                baseView.refreshPatienInfoData(patientInfoBean);
            }
        });
    }

    /**
     * 获取某医生信息
     */
    public void getDoctorInfo() {
        String userId = MyUserInfo.getLoginInfo().getUsetId();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("userId", userId);
        HttpService.doGet(Constant.BASE_URL + "app/llzUser/getDocIdByUserId", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Tips.error(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                DoctorInfoBean doctorInfoBean = JsonData.jsonFromData(string, DoctorInfoBean.class);
                // A null bean makes the view show the set-user-info dialog instead of requesting
                // the patient list.
                baseView.refreshDoctorInfoData(doctorInfoBean);
            }
        });
    }

    /**
     * 获取某医生所拥有的所有病人
     */
    public void getPatByDocIdData() {
        // Takes the doctor id from MyUserInfo.getDoctorInfo() rather than from a parameter, so the
        // doctor record must be available there before this call.
        int doctorId = MyUserInfo.getDoctorInfo().getDoctorId();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The doctor id is sent under the key dorId.
        map.put("dorId", String.valueOf(doctorId));
        HttpService.doGet(Constant.BASE_URL + "app/llzDoctor/findPatByDocId", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                baseView.showError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Log.i("board==net", "用户数据==" + json);
                // The anonymous TypeToken subclass keeps the generic List<PatientInfoBean> type
                // for Gson; parsing with a plain List.class would produce untyped maps.
                List<PatientInfoBean> list = new Gson().fromJson(json, new TypeToken<List<PatientInfoBean>>() {
                }.getType());
                baseView.refreshDoctorToPatientInfo(list);
            }
        });
    }

    /**
     * 获取某病人历史测量数据
     */
    public void getPatientData(String patientId) {
        // The range runs from DateUtils.beforeDate() to today, sent under the keys startDay and
        // EndDay exactly as written.
        String startDay = DateUtils.beforeDate();
        String endDay = DateUtils.nowDate();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("userId", patientId);
        map.put("startDay", startDay);
        map.put("EndDay", endDay);
        HttpService.doGet(Constant.BASE_URL + "app/llzPreacceleration/findHistoryData", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                baseView.showError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Log.i("board==net", "病患数据==" + json);
                List<PatientDataBean> list = new Gson().fromJson(json, new TypeToken<List<PatientDataBean>>() {
                }.getType());
                baseView.refreshPatientData(list);
            }
        });
    }

    /**
     * Fetches history by patient name and doctor id instead of by a date range. It reports through
     * the same refreshPatientData as getPatientData, so its result replaces whatever that request
     * cached.
     */
    public void doctorIdByPatientData(String patientName,String doctorId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("userName", patientName);
        map.put("doctorId", doctorId);
        HttpService.doGet(Constant.BASE_URL + "app/llzPreacceleration/findHistoryDataByDoctorIdAndName", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                baseView.showError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                Log.i("board==net", "病患数据==" + json);
                List<PatientDataBean> list = new Gson().fromJson(json, new TypeToken<List<PatientDataBean>>() {
                }.getType());
                baseView.refreshPatientData(list);
            }
        });
    }
}
