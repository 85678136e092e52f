/*
 * A measurement record plus its creation date; Gson also fills the inherited reading fields.
 */
package com.dorvedor.doctor.board.mvp.history.bean;

import com.dorvedor.doctor.board.mvp.main.bean.PatientDataBean;

public class PatientHistoryBean extends PatientDataBean {
    private String createDate;

    public String getCreateDate() {
        return createDate;
    }
}
