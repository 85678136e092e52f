/*
 * Results of the two requests, each the server's parsed reply, delivered from the network callback
 * thread.
 */
package com.dorvedor.doctor.board.mvp.change_pwd;

import com.dorvedor.doctor.board.api.net.bean.SuccessBean;
import com.dorvedor.doctor.board.base.BaseView;

public interface ChangePwdView extends BaseView {
    void verifyCallback(SuccessBean successBean);

    void changePwdCallback(SuccessBean successBean);
}
