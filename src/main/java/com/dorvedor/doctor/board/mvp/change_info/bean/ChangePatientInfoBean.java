/*
 * Patient profile fields with setters only, shaped like ChangeInfoBean; values go in and are read
 * back only by reflection, such as Gson serialization. Any field left unset stays null. patientSex
 * is a string here, whereas PatientInfoBean holds it as an int.
 */
package com.dorvedor.doctor.board.mvp.change_info.bean;

public class ChangePatientInfoBean {
    private String userId;
    private String patientName;
    private String patientAge;
    private String patientSex;
    private String patientPhone;
    private String patientCreateDate;
    private String boxMac;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public void setPatientCreateDate(String patientCreateDate) {
        this.patientCreateDate = patientCreateDate;
    }

    public void setBoxMac(String boxMac) {
        this.boxMac = boxMac;
    }
}
