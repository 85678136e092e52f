/*
 * Callbacks the change-info presenter uses to hand results to its screen: the add or update reply,
 * and the freshly fetched doctor or patient record once it has been stored locally.
 */
package com.dorvedor.doctor.board.mvp.change_info;

import com.dorvedor.doctor.board.api.net.bean.SuccessBean;
import com.dorvedor.doctor.board.base.BaseView;
import com.dorvedor.doctor.board.mvp.main.bean.DoctorInfoBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;

public interface ChangeUserInfoView extends BaseView {
    void changeSuccessCallback(SuccessBean successBean);
    void refreshDoctorInfoData(DoctorInfoBean doctorInfoBean);
    void refreshPatienInfoData(PatientInfoBean patientInfoBean);
}
