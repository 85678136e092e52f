/*
 * Screen contract adding one callback that delivers the registration result.
 */
package com.dorvedor.doctor.board.mvp.register;

import com.dorvedor.doctor.board.api.net.bean.SuccessBean;
import com.dorvedor.doctor.board.base.BaseView;

public interface RegisterView extends BaseView {
    void refreshTip(SuccessBean successBean);
}
