/*
 * Presenter for the settings screen that only hands its SettingView to BasePresenter and adds no
 * behavior.
 */
package com.dorvedor.doctor.board.mvp.setting;

import com.dorvedor.doctor.board.base.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingView> {


    public SettingPresenter(SettingView settingView) {
        super(settingView);
    }
}
