/*
 * Declares the callbacks through which the main screen receives one patient's details, a doctor's
 * details, a doctor's list of patients and a list of patient measurement records, on top of
 * BaseView.
 */
package com.dorvedor.doctor.board.mvp.main;

import com.dorvedor.doctor.board.base.BaseView;
import com.dorvedor.doctor.board.mvp.main.bean.DoctorInfoBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientDataBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;

import java.util.List;

public interface MainView extends BaseView {
    void refreshPatienInfoData(PatientInfoBean patientInfoBean);
    void refreshDoctorInfoData(DoctorInfoBean doctorInfoBean);
    void refreshDoctorToPatientInfo(List<PatientInfoBean> patientInfoBeanList);
    void refreshPatientData(List<PatientDataBean> patientDataBeanList);
}
