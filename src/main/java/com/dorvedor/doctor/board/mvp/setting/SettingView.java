/*
 * View contract with one callback, through which doctor details arrive as a DoctorInfoBean.
 */
package com.dorvedor.doctor.board.mvp.setting;

import com.dorvedor.doctor.board.base.BaseView;
import com.dorvedor.doctor.board.mvp.main.bean.DoctorInfoBean;

public interface SettingView extends BaseView {

    void callbackDoctorInfo(DoctorInfoBean bean);



}
