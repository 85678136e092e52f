/*
 * The result of the history request: the parsed list of records for display.
 */
package com.dorvedor.doctor.board.mvp.history;

import com.dorvedor.doctor.board.base.BaseView;
import com.dorvedor.doctor.board.mvp.history.bean.PatientHistoryBean;

import java.util.List;

public interface HistoryView extends BaseView {
    void refreshHistory(List<PatientHistoryBean> list);
}
