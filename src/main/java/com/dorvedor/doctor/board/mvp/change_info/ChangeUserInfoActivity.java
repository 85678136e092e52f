/*
 * Lets the logged-in doctor (role 2) or patient (role 3) set up or edit their profile. initView
 * takes the role from MyUserInfo and the matching record from CacheData. A record that has a name
 * switches the screen to edit mode and fills the fields; otherwise it stays in first-time setup
 * mode. The sex value is picked from a two-item popup list built in initData. Submitting passes
 * the form to the presenter, and a success callback asks the presenter to reload the profile. The
 * refresh callbacks then replace the cached and LitePal-stored record and close the screen.
 */
package com.dorvedor.doctor.board.mvp.change_info;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.adapter.UserTypeAdapter;
import com.dorvedor.doctor.board.api.net.bean.SuccessBean;
import com.dorvedor.doctor.board.base.BaseActivity;
import com.dorvedor.doctor.board.constant.CacheData;
import com.dorvedor.doctor.board.constant.Constant;
import com.dorvedor.doctor.board.mvp.main.bean.DoctorInfoBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;
import com.dorvedor.doctor.board.utils.MyUserInfo;
import com.dorvedor.doctor.board.utils.MyUtils;
import com.dorvedor.doctor.board.utils.Tips;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ChangeUserInfoActivity extends BaseActivity<ChangeUserInfoPresenter> implements ChangeUserInfoView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_sex)
    EditText etSex;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_hospital_name)
    TextView etHospitalName;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.btn_confirm_change)
    Button btnConfirmChange;
    private UserTypeAdapter adapter;
    private RecyclerView rvUserType;
    private PopupWindow typeSelectPopup;
    private List<String> list;
    /**
     * Overwritten in initView. Any role other than 2 or 3 leaves every role-specific branch below
     * untouched.
     */
    private int userRole = 2; // 2 = 医生；3 = 患者；
    //设置和修改的标致    1 = 修改；0 = 设置
    private int setType = 0;

    @Override
    protected void initView() {
        userRole = MyUserInfo.getLoginInfo().getUserRole();
        if (userRole == 2){
            //医生
            DoctorInfoBean doctorInfoBean = CacheData.shared().doctorInfoBean;
            // A null cached bean skips prefilling and leaves setType at 0, so the screen opens as
            // a blank setup form.
            if (doctorInfoBean != null){
                if (doctorInfoBean.getDoctorName() != null) {
                    setType = 1;
                    initDoctorInfo(doctorInfoBean);
                } else {
                    setType = 0;
                }
            }
        }else if (userRole == 3){
            PatientInfoBean patientInfoBean = CacheData.shared().patientInfoBean;
            if (patientInfoBean != null) {
                if (patientInfoBean.getPatientName() != null) {
                    setType = 1;
                    initPatientInfo(patientInfoBean);
                } else {
                    setType = 0;
                }
            }
        }

        // Only setup mode relabels the button; edit mode keeps whatever text the layout gives it.
        if (setType == 0){
            tvTitle.setText("设置个人信息");
            btnConfirmChange.setText("确认提交");
        }else {
            tvTitle.setText("修改信息");
        }

        // With touch-mode focus off, a tap on the sex field becomes a click routed to
        // onViewClicked, which opens the picker. Without this, the first tap would only give the
        // field focus.
        etSex.setFocusableInTouchMode(false);
    }

    @Override
    protected void initData() {
        // The picker list is built in code once and reused as the content of each new popup, so
        // its adapter and items persist between openings.
        rvUserType = new RecyclerView(ChangeUserInfoActivity.this);
        rvUserType.setLayoutManager(new LinearLayoutManager(ChangeUserInfoActivity.this));
        rvUserType.addItemDecoration(new DividerItemDecoration(ChangeUserInfoActivity.this, DividerItemDecoration.VERTICAL));
        list = new ArrayList<>();
        // Item order fixes the mapping used by the click listener: position 0 gives 男 and position
        // 1 gives 女.
        list.add("男");
        list.add("女");
        adapter = new UserTypeAdapter(list);
        rvUserType.setAdapter(adapter);
    }

    private void initDoctorInfo(DoctorInfoBean bean) {
        etName.setText(bean.getDoctorName());
        // Doctor sex is stored as a string: exactly "1" shows 男, and any other value shows 女.
        String sex = bean.getDoctorSex().equals("1") ? "男" : "女";
        etSex.setText(sex);
        etAge.setText(bean.getDoctorAge());
        etPhone.setText(bean.getDoctorPhone());
        etHospitalName.setText(bean.getHospitalName());


    }

    private void initPatientInfo(PatientInfoBean bean) {
        etName.setText(bean.getPatientName());
        // Patient sex is numeric: 1 shows 男, and any other number shows 女.
        String sex = bean.getPatientSex() == 1 ? "男" : "女";
        etSex.setText(sex);
        etAge.setText(bean.getPatientAge());
        etPhone.setText(bean.getPatientPhone());
        // Patients have no hospital, so the label and the field are hidden. changeUserInfo still
        // reads the hidden field, which this method never fills.
        etHospitalName.setVisibility(View.GONE);
        tvHospital.setVisibility(View.GONE);
    }

    @Override
    protected ChangeUserInfoPresenter createPresenter() {
        return new ChangeUserInfoPresenter(ChangeUserInfoActivity.this);
    }


    @OnClick({R.id.iv_back, R.id.et_sex, R.id.btn_confirm_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_sex:
                // A fresh popup is built on every tap, sized to the sex field's current width. The
                // isShowing check only guards the popup just created.
                initSelectTypePop();
                if (typeSelectPopup != null && !typeSelectPopup.isShowing()) {
                    // Drops the list 10 pixels below the field, left-aligned with it.
                    typeSelectPopup.showAsDropDown(etSex, 0, 10);
                }
                break;
            case R.id.btn_confirm_change:
                changeUserInfo();
                break;
        }
    }

    private void initSelectTypePop() {
        adapter.setOnItemClickListener(new UserTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String sex = list.get(position);
                etSex.setText(sex);
                typeSelectPopup.dismiss();
            }
        });

        // The true argument makes the window focusable. Together with outside-touch, this lets a
        // tap outside close it without choosing.
        typeSelectPopup = new PopupWindow(rvUserType, etSex.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Drawable drawable = ContextCompat.getDrawable(ChangeUserInfoActivity.this, R.drawable.card_shape);
        typeSelectPopup.setBackgroundDrawable(drawable);
        typeSelectPopup.setFocusable(true);
        typeSelectPopup.setOutsideTouchable(true);
        typeSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeSelectPopup.dismiss();
            }
        });
    }

    private void changeUserInfo() {
        String name = etName.getText().toString().trim();
        String age = etAge.getText().toString().trim();
        String sex = etSex.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String hospitalName = etHospitalName.getText().toString().trim();
        String loginId = SPUtils.getInstance().getString(Constant.LOGIN_ID);
        // Both identifiers default to empty. Only doctors send an IMEI, and patients send just a
        // box MAC.
        String preadaptationImei = "";
        String boxMac = "";
        if (userRole == 2){
            //医护
            boxMac = MyUserInfo.getDoctorInfo().getBoxMac();
            preadaptationImei = MyUserInfo.getDoctorInfo().getPreadaptationImei();
        }else if (userRole == 3){
            //病人
            boxMac = MyUserInfo.getPatientInfo().getBoxMac();
        }

        String time = MyUtils.dateTime();

        // Arguments are positional, so their order must match the presenter's parameter list
        // exactly.
        presenter.setUserInfo(userRole, setType, name, age, sex, phone, hospitalName, loginId, preadaptationImei, boxMac, time);
    }

    @Override
    public void changeSuccessCallback(SuccessBean bean) {

        // Reloading is posted to the UI thread because this callback may arrive from a network
        // thread.
        if (bean.isSuccess()){
            runOnUiThread(()->{
                if (userRole == 2){
                    presenter.getDoctorInfo();
                }else if (userRole == 3){
                    presenter.getPatientInfo();
                }
            });
        }else {
            Tips.error(bean.getMessage());
        }

    }

    @Override
    public void refreshPatienInfoData(PatientInfoBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bean != null) {
                    // The cache is updated first, then the stored table is cleared before saving,
                    // so LitePal keeps a single patient row. A null bean still reports success and
                    // closes the screen, with the cache untouched.
                    CacheData.shared().patientInfoBean = bean;
                    LitePal.deleteAll(PatientInfoBean.class);
                    bean.saveOrUpdate();
                }
                Tips.success("修改成功");
                finish();
            }
        });

    }

    @Override
    public void refreshDoctorInfoData(DoctorInfoBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bean != null) {
                    // Same replace-then-save step as the patient path, but here the cache is set
                    // last.
                    LitePal.deleteAll(DoctorInfoBean.class);
                    bean.saveOrUpdate();
                    CacheData.shared().doctorInfoBean = bean;
                }
                Tips.success("修改成功");
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_user_info;
    }
}
