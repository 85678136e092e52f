/*
 * One set of health readings, with every value kept as a string; a value missing from the JSON
 * stays null. HeartRateActivity plots heartRate and treats null as "0", and PatientHistoryBean
 * extends this with a date.
 */
package com.dorvedor.doctor.board.mvp.main.bean;

public class PatientDataBean {
    private String heartRate;
    private String systolicPressure;
    private String diastolicPressure;
    private String bloodGlucose;
    private String bloodOxygen;
    private String temperature;
    private String uricAcid;

    public String getHeartRate() {
        return heartRate;
    }

    public String getSystolicPressure() {
        return systolicPressure;
    }

    public String getDiastolicPressure() {
        return diastolicPressure;
    }

    public String getBloodGlucose() {
        return bloodGlucose;
    }

    public String getBloodOxygen() {
        return bloodOxygen;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getUricAcid() {
        return uricAcid;
    }
}
