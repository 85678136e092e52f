/*
 * Stored patient profile, LitePal-persistable like DoctorInfoBean. HeartRateActivity shows the int
 * patientSex as 男 only for 1, and HistoryActivity sends boxMac as the key to fetch records.
 */
package com.dorvedor.doctor.board.mvp.main.bean;

import org.litepal.crud.LitePalSupport;

public class PatientInfoBean extends LitePalSupport {
    private String userId;
    private String patientName;
    private String patientAge;
    private int patientSex;
    private String patientPhone;
    private String boxMac;

    public String getUserId() {
        return userId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public String getBoxMac() {
        return boxMac;
    }
}
