/*
 * Lists the box device linked to the logged-in user and lets the user remove rows or add one by
 * scanning a code. initData seeds a single row from the cached doctor or patient record, chosen by
 * login role. The unbind button removes a row, and the add button starts a scanner whose result is
 * appended as a new row. mList is shared with the adapter and refreshed after every change.
 */
package com.dorvedor.doctor.board.mvp.device;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.adapter.DeviceAdapter;
import com.dorvedor.doctor.board.base.BaseActivity;
import com.dorvedor.doctor.board.base.BasePresenter;
import com.dorvedor.doctor.board.constant.CacheData;
import com.dorvedor.doctor.board.mvp.main.bean.DoctorInfoBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;
import com.dorvedor.doctor.board.utils.MyUserInfo;
import com.king.zxing.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add_user)
    ImageView ivAddUser;
    @BindView(R.id.rv_device)
    RecyclerView rvDevice;

    private DeviceAdapter adapter;
    private List<Map<String, String>> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen works only from cached data and the scanner result.
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("设备");
    }

    @Override
    protected void initData() {
        rvDevice.setLayoutManager(new LinearLayoutManager(this));

        mList = new ArrayList<>();
        // Stays empty when the role is neither 2 nor 3 or the cached record is null, so the row
        // still appears with a blank mac.
        String mac = "";
        int userRole = MyUserInfo.getLoginInfo().getUserRole();
        if (userRole == 2){
            DoctorInfoBean doctorInfoBean = CacheData.shared().doctorInfoBean;
            if (doctorInfoBean != null ){
                mac = doctorInfoBean.getBoxMac();
            }
        }else if (userRole == 3){
            PatientInfoBean patientInfoBean = CacheData.shared().patientInfoBean;
            if (patientInfoBean != null){
                mac = patientInfoBean.getBoxMac();
            }
        }

        // Each row is a map with keys "mac" and "deviceName", the same shape onActivityResult adds
        // later.
        Map map = new HashMap<String, String>();
        map.put("mac", mac);
        map.put("deviceName", "多功能药箱");
        mList.add(map);
        adapter = new DeviceAdapter(mList);
        rvDevice.setAdapter(adapter);
        adapter.setOnItemClickListener(mItemClickListener);
    }

    private DeviceAdapter.OnItemClickListener mItemClickListener = new DeviceAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, DeviceAdapter.ViewName name, int position) {
            switch (v.getId()) {
                case R.id.btn_unbind:
                    // Removes from the shared list by adapter position, then refreshes so the list
                    // and the adapter stay in step.
                    mList.remove(position);
                    adapter.refresh(mList);
                    break;
                case R.id.btn_add_device:
                    // 绑定设备
                    Intent intent = new Intent(DeviceActivity.this, CaptureActivity.class);
                    // Request code 1 is the one onActivityResult checks for the scan result.
                    startActivityForResult(intent, 1);
                    break;
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request 1 adds a row, so a cancelled scan leaves the list
        // unchanged. The scanned text is stored under "mac" as it is.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String mac = data.getStringExtra("SCAN_RESULT");
            Map map = new HashMap<String, String>();
            map.put("mac", mac);
            map.put("deviceName", "多功能药箱");
            mList.add(map);
            adapter.refresh(mList);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
