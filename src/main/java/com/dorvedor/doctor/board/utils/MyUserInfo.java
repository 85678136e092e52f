/*
 * Reads the locally stored login user, doctor and patient records through LitePal. Each getter
 * loads every row of its table and returns the first one. On an empty table it returns a freshly
 * constructed bean, so callers get an empty object rather than null.
 */
package com.dorvedor.doctor.board.utils;

import com.dorvedor.doctor.board.mvp.login.bean.LoginUserInfoBean;
import com.dorvedor.doctor.board.mvp.main.bean.DoctorInfoBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;

import java.util.List;

import org.litepal.LitePal;

public class MyUserInfo {
    //登录用户信息
    public static LoginUserInfoBean getLoginInfo() {
        // This default bean is what an empty table yields.
        LoginUserInfoBean infoBean = new LoginUserInfoBean();
        List<LoginUserInfoBean> infoBeans = LitePal.findAll(LoginUserInfoBean.class);
        if (infoBeans.size() > 0) {
            // With several rows, only the first in the order LitePal returns them is used.
            infoBean = infoBeans.get(0);
        }
        return infoBean;
    }
    //登录医生信息
    public static DoctorInfoBean getDoctorInfo() {
        DoctorInfoBean infoBean = new DoctorInfoBean();
        List<DoctorInfoBean> infoBeans = LitePal.findAll(DoctorInfoBean.class);
        if (infoBeans.size() > 0) {
            infoBean = infoBeans.get(0);
        }
        return infoBean;
    }
    //患者信息
    public static PatientInfoBean getPatientInfo() {
        PatientInfoBean infoBean = new PatientInfoBean();
        List<PatientInfoBean> infoBeans = LitePal.findAll(PatientInfoBean.class);
        if (infoBeans.size() > 0) {
            infoBean = infoBeans.get(0);
        }
        return infoBean;
    }
}
