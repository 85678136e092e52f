/*
 * Doctor profile that, through LitePalSupport, can be saved to and loaded from the LitePal
 * database set up in MyApplication. It has getters only, so its values arrive by reflection, such
 * as Gson parsing or LitePal loading; doctorId is 0 when absent and the other fields null.
 */
package com.dorvedor.doctor.board.mvp.main.bean;

import org.litepal.crud.LitePalSupport;

public class DoctorInfoBean extends LitePalSupport {
    private int doctorId;
    private String doctorName;
    private String doctorAge;
    private String doctorSex;
    private String doctorPhone;
    private String hospitalName;
    private String preadaptationImei;
    private String boxMac;

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorAge() {
        return doctorAge;
    }

    public String getDoctorSex() {
        return doctorSex;
    }

    public String getDoctorPhone() {
        return doctorPhone;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getPreadaptationImei() {
        return preadaptationImei;
    }

    public String getBoxMac() {
        return boxMac;
    }
}
