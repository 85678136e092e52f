/*
 * Home screen that shows the current patient's name, sex, age and phone, with tiles that open each
 * measurement screen, the history screen and settings. onStart reads the login role. A doctor (2)
 * fetches the doctor record, which chains to fetching that doctor's patients, filling a popup list
 * and showing the first patient. A patient (3) fetches their own record. Each patient choice is
 * stored in CacheData and triggers a measurement-data request, whose result refreshPatientData
 * copies into CacheData. Presenter callbacks may arrive off the main thread, so view updates are
 * posted with runOnUiThread. The back key must be pressed twice within two seconds to close the
 * screen.
 */
package com.dorvedor.doctor.board.mvp.main;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.adapter.UserInfoPopAdapter;
import com.dorvedor.doctor.board.base.BaseActivity;
import com.dorvedor.doctor.board.constant.CacheData;
import com.dorvedor.doctor.board.mvp.heart_rate.HeartRateActivity;
import com.dorvedor.doctor.board.mvp.history.HistoryActivity;
import com.dorvedor.doctor.board.mvp.main.bean.DoctorInfoBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientDataBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;
import com.dorvedor.doctor.board.mvp.oximeter.OximeterActivity;
import com.dorvedor.doctor.board.mvp.pressure.PressureActivity;
import com.dorvedor.doctor.board.mvp.setting.SettingActivity;
import com.dorvedor.doctor.board.mvp.sugar.SugarActivity;
import com.dorvedor.doctor.board.mvp.temperature.TemperatureActivity;
import com.dorvedor.doctor.board.mvp.uric_acid.UricAcidActivity;
import com.dorvedor.doctor.board.utils.MyUserInfo;
import com.dorvedor.doctor.board.utils.MyUtils;
import com.dorvedor.doctor.board.utils.Tips;
import com.dorvedor.doctor.board.view.TipSetUserInfoDialog;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_doctor_type)
    TextView tvDoctorType;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.iv_user_list)
    ImageView ivUserList;
    private PopupWindow mPopUserInfo;
    private UserInfoPopAdapter adapter;
    private RecyclerView rvUserInfo;
    private List<PatientInfoBean> mUserInfoList;

    /**
     * Defaults to the doctor role until onStart overwrites it with the logged-in user's role, and
     * is passed to SettingActivity as the flag extra.
     */
    private int userRole = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to this screen fetches the doctor or patient record
        // again each time.
        userRole = MyUserInfo.getLoginInfo().getUserRole();
        if (userRole == 2) {//医生
            presenter.getDoctorInfo();
            // A fresh list on each start lets a later refreshDoctorToPatientInfo fill it from
            // empty; until that response arrives, tapping the list icon reports that there are no
            // patients.
            mUserInfoList = new ArrayList<>();
        } else if (userRole == 3) {//患者
            presenter.getPatientInfo();
            // Patients see only their own record, so the patient-list icon is hidden.
            ivUserList.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_egc, R.id.ll_niaosuan, R.id.ll_pressure, R.id.ll_sugar, R.id.ll_temprature, R.id.ll_oximeter,
            R.id.iv_user_list, R.id.ll_setting, R.id.ll_history})
    public void onViewClicked(View view) {
        // Only the settings branch uses this Intent; the other branches build their own.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_egc://心率检测
                startActivity(new Intent(MainActivity.this, HeartRateActivity.class));
                break;
            case R.id.ll_niaosuan://尿酸检测
                startActivity(new Intent(MainActivity.this, UricAcidActivity.class));
                break;
            case R.id.ll_pressure://血压脉象检测
                startActivity(new Intent(MainActivity.this, PressureActivity.class));
                break;
            case R.id.ll_sugar://血糖检测
                startActivity(new Intent(MainActivity.this, SugarActivity.class));
                break;
            case R.id.ll_temprature://体温检测
                startActivity(new Intent(MainActivity.this, TemperatureActivity.class));
                break;
            case R.id.ll_oximeter://血氧检测
                startActivity(new Intent(MainActivity.this, OximeterActivity.class));
                break;
            case R.id.iv_user_list://患者列表
                // Rebuilds the popup on every tap; with an empty list initSelectUserPop returns
                // early and mPopUserInfo keeps its previous value, which is null on the first tap,
                // hence the null check before showing.
                initSelectUserPop();
                if (mPopUserInfo != null && !mPopUserInfo.isShowing()) {
                    // Drops the popup below the user-info card with a 10-pixel vertical offset.
                    mPopUserInfo.showAsDropDown(llUserInfo, 0, 10);
                }
                break;
            case R.id.ll_history:
                // History needs a current patient whose record has a box MAC; otherwise a toast
                // says the patient has no bound device, or that there is no current patient.
                if (CacheData.shared().patientInfoBean != null){
                    if (CacheData.shared().patientInfoBean.getBoxMac() != null ){
                        startActivity(new Intent(MainActivity.this, HistoryActivity.class));
                    } else {
                        Tips.error("患者未绑定药箱设备");
                    }
                } else {
                    Tips.error("当前无患者");
                }
                break;
            case R.id.ll_setting:
                // SettingActivity receives the role (2, 3, or the default 2) under the flag key.
                intent.putExtra("flag", userRole);
                intent.setClass(MainActivity.this, SettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Prepares the patient-picker popup from mUserInfoList and depends on adapter and rvUserInfo,
     * which refreshDoctorToPatientInfo creates when it receives a non-empty list. Tapping a row
     * shows that patient, makes them the cached current patient, requests their data and closes
     * the popup.
     */
    private void initSelectUserPop() {
        if (mUserInfoList.size() == 0) {
            Tips.error("暂无患者");
            return;
        }
        adapter.setOnItemClickListener(new UserInfoPopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String patientName = mUserInfoList.get(position).getPatientName();
                tvName.setText("姓名: " + patientName);
                tvAge.setText("年龄: " + mUserInfoList.get(position).getPatientAge() + "岁");
                String patientSex = "";
                // Sex code 1 shows as male; every other value, including 0 or an unknown code,
                // shows as female.
                if (mUserInfoList.get(position).getPatientSex() == 1) {
                    patientSex = "男";
                } else {
                    patientSex = "女";
                }
                tvSex.setText("性别: " + patientSex);
                tvPhone.setText("电话: " + MyUtils.changPhoneNumber(mUserInfoList.get(position).getPatientPhone()));
                CacheData.shared().patientInfoBean = mUserInfoList.get(position);
                presenter.getPatientData(mUserInfoList.get(position).getUserId());
                mPopUserInfo.dismiss();
            }
        });
        // Width matches the info card so the dropdown lines up under it; focusable plus
        // outside-touchable lets a tap outside the popup dismiss it.
        mPopUserInfo = new PopupWindow(rvUserInfo,
                llUserInfo.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopUserInfo.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_shape));
        mPopUserInfo.setFocusable(true);
        mPopUserInfo.setOutsideTouchable(true);
        mPopUserInfo.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopUserInfo.dismiss();
            }
        });
    }

    /**
     * 设置窗口的背景透明度
     *
     * @param bgAlpha : [0,1]
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, with the documented range 0 to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void setUserInfo() {
        // Called when the server returns no doctor or patient record for the logged-in user.
        new TipSetUserInfoDialog(this).show();
    }

    @Override
    public void refreshPatienInfoData(PatientInfoBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bean != null) {
                    CacheData.shared().patientInfoBean = bean;
                    tvName.setText("姓名: " + bean.getPatientName());
                    tvAge.setText("年龄: " + bean.getPatientAge() + "岁");
                    String patientSex = "";
                    if (bean.getPatientSex() == 1) {
                        patientSex = "男";
                    } else {
                        patientSex = "女";
                    }
                    tvSex.setText("性别: " + patientSex);
                    tvPhone.setText("电话: " + MyUtils.changPhoneNumber(bean.getPatientPhone()));
                    // Deleting first leaves this user's own bean as the only stored
                    // PatientInfoBean row.
                    LitePal.deleteAll(PatientInfoBean.class);
                    bean.saveOrUpdate();
                    presenter.getPatientData(bean.getUserId());
                } else {
                    setUserInfo();
                }
            }
        });
    }

    @Override
    public void refreshDoctorInfoData(DoctorInfoBean doctorInfoBean) {
        if (doctorInfoBean != null) {
            //更新至数据库
            LitePal.deleteAll(DoctorInfoBean.class);
            doctorInfoBean.saveOrUpdate();
            CacheData.shared().doctorInfoBean = doctorInfoBean;
            presenter.getPatByDocIdData();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setUserInfo();
                }
            });
        }
    }

    @Override
    public void refreshDoctorToPatientInfo(List<PatientInfoBean> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (list.size() > 0) {
                    // Appends to the list created in onStart, so rows accumulate if this runs more
                    // than once between starts.
                    mUserInfoList.addAll(list);
                    rvUserInfo = new RecyclerView(MainActivity.this);
                    rvUserInfo.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                    adapter = new UserInfoPopAdapter(mUserInfoList);
                    rvUserInfo.setAdapter(adapter);
                    tvName.setText("姓名: " + mUserInfoList.get(0).getPatientName());
                    tvAge.setText("年龄: " + mUserInfoList.get(0).getPatientAge() + "岁");
                    String patientSex = "";
                    if (mUserInfoList.get(0).getPatientSex() == 1) {
                        patientSex = "男";
                    } else {
                        patientSex = "女";
                    }
                    tvSex.setText("性别: " + patientSex);
                    tvPhone.setText("电话: " + MyUtils.changPhoneNumber(mUserInfoList.get(0).getPatientPhone()));
                    CacheData.shared().patientInfoBean = list.get(0);
                    // Clearing before addAll replaces the cache instead of appending, so it holds
                    // only this response's patients.
                    if (CacheData.shared().patientBeanList.size() > 0) {
                        CacheData.shared().patientBeanList.clear();
                    }
                    CacheData.shared().patientBeanList.addAll(list);
                    // Both requests report through refreshPatientData, so whichever response
                    // arrives last decides the cached measurement data.
                    presenter.getPatientData(list.get(0).getUserId());
                    // The doctor id comes from CacheData.doctorInfoBean, which
                    // refreshDoctorInfoData set before this chain started.
                    presenter.doctorIdByPatientData(list.get(0).getPatientName(),String.valueOf(CacheData.shared().doctorInfoBean.getDoctorId()));
                }
            }
        });
    }

    @Override
    public void refreshPatientData(List<PatientDataBean> list) {
        if (CacheData.shared().patientDataBeanList.size() > 0){
            CacheData.shared().patientDataBeanList.clear();
        }
        CacheData.shared().patientDataBeanList.addAll(list);
    }

    /**
     * touchTime holds the last back press that showed the hint; waitTime is the two-second window
     * for the confirming press.
     */
    long touchTime = 0;
    long waitTime = 2000;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //执行返回键，退出程序
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            long currentTime = System.currentTimeMillis();
            // Example: a press at 10000 ms with touchTime 0 shows the hint and stores 10000. A
            // second press at 11500 is 1500 ms later, under 2000, so the activity finishes. A
            // press at 12000 or later shows the hint again.
            if (currentTime - touchTime >= waitTime) {
                Tips.info(getString(R.string.press_again_exit));
                touchTime = currentTime;
            } else {
                this.finish();
            }
            // Consumes the back key-down, so the default back handling never runs for it on this
            // screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
