/*
 * Validates a user-profile form, sends it to the server as a doctor or patient record, and fetches
 * the logged-in user's doctor or patient record back. setUserInfo checks the fields, then hands
 * off by role to one of two private builders. Each builder picks an add or update endpoint, fills
 * a request bean and posts it, and each reply is parsed to a SuccessBean and passed to the view.
 * getDoctorInfo and getPatientInfo query by the stored login user id, replace the local LitePal
 * copy and refresh the view. Results reach the view only through the asynchronous HttpService
 * callbacks, never through return values.
 */
package com.dorvedor.doctor.board.mvp.change_info;

import com.dorvedor.doctor.board.api.net.HttpService;
import com.dorvedor.doctor.board.api.net.JsonData;
import com.dorvedor.doctor.board.api.net.bean.SuccessBean;
import com.dorvedor.doctor.board.base.BasePresenter;
import com.dorvedor.doctor.board.constant.Constant;
import com.dorvedor.doctor.board.mvp.change_info.bean.ChangeInfoBean;
import com.dorvedor.doctor.board.mvp.change_info.bean.ChangePatientInfoBean;
import com.dorvedor.doctor.board.mvp.main.bean.DoctorInfoBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;
import com.dorvedor.doctor.board.utils.MyUserInfo;
import com.dorvedor.doctor.board.utils.Tips;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.litepal.LitePal;

public class ChangeUserInfoPresenter extends BasePresenter<ChangeUserInfoView> {

    public ChangeUserInfoPresenter(ChangeUserInfoView baseView) {
        super(baseView);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error shows at a
     * time: an empty phone, then a phone not exactly 11 characters (for example "1380013800",
     * which has 10), then an empty name, age or sex. A null argument among these fails with a
     * NullPointerException on isEmpty.
     */
    public void setUserInfo(int userRole, int operationAction, String name, String age, String sex, String phone, String hospitalName, String userId, String preadaptationImei, String boxMac, String creatTime){
        if (phone.isEmpty()) {
            baseView.showError("请输入手机号");
            return;
        }
        if (phone.length() != 11) {
            baseView.showError("手机号格式有误，请检查！");
            return;
        }
        if (name.isEmpty()) {
            baseView.showError("请输入名字");
            return;
        }
        if(age.isEmpty()){
            baseView.showError("请输入年龄");
            return;
        }
        if(sex.isEmpty()){
            baseView.showError("请输入性别");
            return;
        }

        // Role 2 also needs a hospital name and role 3 ignores it. Any other role passes
        // validation but sends nothing and shows no error.
        if(userRole == 2){ //医生信息
            if(hospitalName.isEmpty()){
                baseView.showError("请输入医院");
                return;
            }
            setDoctorInfo(operationAction, name, age, sex, phone, hospitalName, userId, preadaptationImei, boxMac, creatTime);
        }else if(userRole == 3){ //病人信息
            setPatientInfo(operationAction, name, age, sex, phone, userId, preadaptationImei, boxMac, creatTime);
        }
    }

    private void setDoctorInfo(int operationAction, String name, String age, String sex, String phone, String hospitalName, String userId, String preadaptationImei, String boxMac, String creatTime) {
        String url;
        // operationAction 1 selects the update endpoint; every other value, including 0 or a
        // negative, selects add.
        if (operationAction == 1){
            url = Constant.BASE_URL + "clinic/doctor/updateDoctor";
        }else {
            url = Constant.BASE_URL + "clinic/doctor/addDoctor";
        }
        String doctor_sex = "";
        // Only the exact text "男" becomes "1"; any other text becomes "0", so an unexpected value
        // is sent as "0" rather than rejected.
        if (sex.equals("男")){
            doctor_sex = "1";
        }else{
            doctor_sex = "0";
        }

        ChangeInfoBean changeInfoBean = new ChangeInfoBean();
        changeInfoBean.setUserId(userId);
        changeInfoBean.setDoctorName(name);
        changeInfoBean.setDoctorAge(age);
        changeInfoBean.setDoctorSex(doctor_sex);
        changeInfoBean.setDoctorPhone(phone);
        changeInfoBean.setHospitalName(hospitalName);
        changeInfoBean.setPreadaptationImei(preadaptationImei);
        changeInfoBean.setBoxCreateDate(creatTime);
        changeInfoBean.setBoxMac("70:4a:0e:15:23:16");

        // Both callbacks report to the same view: a network failure shows the exception message,
        // and a reply body is parsed as a SuccessBean and passed to changeSuccessCallback.
        HttpService.post(url, changeInfoBean, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                baseView.showError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                SuccessBean successBean = JsonData.jsonFromData(response.body().string(), SuccessBean.class);
                baseView.changeSuccessCallback(successBean);
            }
        });
    }

    /**
     * Mirrors setDoctorInfo with the patient endpoints and bean, and has no hospital field.
     */
    private void setPatientInfo(int operationAction, String name, String age, String sex, String phone, String userId, String preadaptationImei, String boxMac, String creatTime) {
        String url;
        if (operationAction == 1){
            url = Constant.BASE_URL + "clinic/doctor/updatePatient";
        }else {
            url = Constant.BASE_URL + "clinic/doctor/addPatient";
        }
        String patient_sex = "";
        if (sex.equals("男")){
            patient_sex = "1";
        }else{
            patient_sex = "0";
        }

        ChangePatientInfoBean patientInfoBean = new ChangePatientInfoBean();
        patientInfoBean.setUserId(userId);
        patientInfoBean.setPatientName(name);
        patientInfoBean.setPatientAge(age);
        patientInfoBean.setPatientSex(patient_sex);
        patientInfoBean.setPatientPhone(phone);
        patientInfoBean.setPatientCreateDate(creatTime);
        patientInfoBean.setBoxMac("70:4a:0e:15:23:16");

        HttpService.post(url, patientInfoBean, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                baseView.showError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                SuccessBean successBean = JsonData.jsonFromData(response.body().string(), SuccessBean.class);
                baseView.changeSuccessCallback(successBean);
            }
        });
    }

    /**
     * MyUserInfo.getLoginInfo() must already hold a login, since its user id is read before the
     * request is built.
     */
    public void getPatientInfo(){
        String userId = MyUserInfo.getLoginInfo().getUsetId();

        LinkedHashMap<String, String> paramsDoctor = new LinkedHashMap<String, String>();
        paramsDoctor.put("userId", userId);
        HttpService.doGet(Constant.BASE_URL + "clinic/user/getPatIdByUserId", paramsDoctor, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure goes to Tips rather than the view, so the view gets no callback when
                // this lookup fails.
                Tips.error(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                PatientInfoBean patientInfoBean = JsonData.jsonFromData(response.body().string(), PatientInfoBean.class);

                // Deleting every stored PatientInfoBean before saving leaves the local table
                // holding only the record just fetched.
                LitePal.deleteAll(PatientInfoBean.class);
                patientInfoBean.saveOrUpdate();

                baseView.refreshPatienInfoData(patientInfoBean);
            }
        });

    }

    public void getDoctorInfo(){
        String userId = MyUserInfo.getLoginInfo().getUsetId();

        LinkedHashMap<String, String> paramsDoctor = new LinkedHashMap<String, String>();
        paramsDoctor.put("userId", userId);
        HttpService.doGet(Constant.BASE_URL + "clinic/user/getDocIdByUserId", paramsDoctor, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Tips.error(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                DoctorInfoBean doctorInfoBean = JsonData.jsonFromData(response.body().string(), DoctorInfoBean.class);

                // Same replace-then-save step as for patients, applied to the doctor table.
                LitePal.deleteAll(DoctorInfoBean.class);
                doctorInfoBean.saveOrUpdate();

                baseView.refreshDoctorInfoData(doctorInfoBean);
            }
        });

    }
}
