/*
 * Adds to BaseView the callback that delivers the parsed result of a patient-delete request.
 */
package com.dorvedor.doctor.board.mvp.user_manager;

import com.dorvedor.doctor.board.api.net.bean.SuccessBean;
import com.dorvedor.doctor.board.base.BaseView;

public interface UserManagerView extends BaseView {
    void deleteRefresh(SuccessBean bean);
}
