/*
 * Keeps the data cached after a user logs in, held in a single instance that is created when the
 * class loads and is reached through shared(). The doctor record, the patient record, the two
 * lists and the login flag are public fields that callers read and replace directly.
 */
package com.dorvedor.doctor.board.constant;

import com.dorvedor.doctor.board.mvp.main.bean.DoctorInfoBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientDataBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户登录后缓存的数据
 */
public class CacheData {
    private volatile static CacheData data = new CacheData();
    private CacheData(){
    }
    public static CacheData shared(){
        return data;
    }

    public List<PatientInfoBean> patientBeanList;

    public DoctorInfoBean doctorInfoBean;

    public PatientInfoBean patientInfoBean;

    public List<PatientDataBean> patientDataBeanList;

    public boolean isLogin = false;


    {
        //初始化列表
        patientBeanList = new ArrayList<>();
        // The instance initializer runs before the constructor body, so both lists start empty
        // rather than null.
        patientDataBeanList = new ArrayList<>();
    }
}
