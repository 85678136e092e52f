/*
 * Doctor profile fields with setters only, so nothing in the app reads it back; it suits being
 * turned into JSON by Gson, which reads private fields directly. Fields never set stay null, and
 * Gson by default leaves null fields out of the JSON. Age, sex and dates are plain strings here,
 * so the caller formats them.
 */
package com.dorvedor.doctor.board.mvp.change_info.bean;

public class ChangeInfoBean {
    private String userId;
    private String doctorName;
    private String doctorAge;
    private String doctorSex;
    private String doctorPhone;
    private String hospitalName;
    private String preadaptationImei;
    private String boxCreateDate;
    private String boxMac;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorAge(String doctorAge) {
        this.doctorAge = doctorAge;
    }

    public void setDoctorSex(String doctorSex) {
        this.doctorSex = doctorSex;
    }

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setPreadaptationImei(String preadaptationImei) {
        this.preadaptationImei = preadaptationImei;
    }

    public void setBoxCreateDate(String boxCreateDate) {
        this.boxCreateDate = boxCreateDate;
    }

    public void setBoxMac(String boxMac) {
        this.boxMac = boxMac;
    }
}
