/*
 * Contract through which LoginPresenter hands the parsed login reply back to the screen.
 */
package com.dorvedor.doctor.board.mvp.login;

import com.dorvedor.doctor.board.base.BaseView;
import com.dorvedor.doctor.board.mvp.login.bean.LoginBean;

public interface LoginView extends BaseView {
     void loginCallBackDada(LoginBean data);
}
