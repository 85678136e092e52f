/*
 * Lists the cached patients in a vertical RecyclerView and lets the doctor delete one after a
 * confirmation dialog. The adapter's delete button opens the dialog, whose positive button sends
 * the patient's user id to UserManagerPresenter and records that patient in deleting. The
 * presenter reports back through deleteRefresh. On success the recorded patient leaves the list
 * and the adapter is refreshed; otherwise the server's message is shown as an error.
 */
package com.dorvedor.doctor.board.mvp.user_manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.adapter.UserManagerAdapter;
import com.dorvedor.doctor.board.api.net.bean.SuccessBean;
import com.dorvedor.doctor.board.base.BaseActivity;
import com.dorvedor.doctor.board.constant.CacheData;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;
import com.dorvedor.doctor.board.utils.Tips;

import java.util.List;

public class UserManagerActivity extends BaseActivity<UserManagerPresenter> implements UserManagerView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add_user)
    ImageView ivAddUser;
    @BindView(R.id.rv_user_manager)
    RecyclerView rvUserManager;
    private UserManagerAdapter adapter;
    /**
     * Same list object as CacheData's patientBeanList, so removing a patient here also removes it
     * from the shared cache.
     */
    private List<PatientInfoBean> mlist;
    /** The patient whose deletion was asked for; it leaves the list once the server has deleted it. */
    private PatientInfoBean deleting;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_manager;
    }
    @Override
    protected void initView() {
        tvTitle.setText("用户管理");
    }
    @Override
    protected void initData() {
        mlist = CacheData.shared().patientBeanList;
        // With an empty cache no adapter is created or attached, so the screen shows no rows.
        if (mlist.size() > 0) {
            adapter = new UserManagerAdapter(mlist);
            rvUserManager.setLayoutManager(new LinearLayoutManager(this));
            rvUserManager.setAdapter(adapter);
            adapter.setOnItemClickListener(mItemClickListener);
        }
    }

    private UserManagerAdapter.OnItemClickListener mItemClickListener = new UserManagerAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View v, UserManagerAdapter.ViewName viewName, int position) {
            // Only the delete button reacts; position indexes mlist, the list the adapter was
            // built from.
            if (v.getId() == R.id.btn_delete) {
                deletePatientTips(position,mlist.get(position).getPatientName());
            }
        }

        @Override
        public void onItemLongClick(View v) {

        }
    };



    @OnClick({R.id.iv_back, R.id.iv_add_user})
    public void onViewClicked(View view) {
        // Clicks on iv_add_user are routed here too but match no case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected UserManagerPresenter createPresenter() {
        return new UserManagerPresenter(this);
    }

    private void deletePatientTips(int position, String patientName) {
        materialDialog = new MaterialDialog.Builder(this)
                .title("删除" + patientName)
                .content("您确定删除该患者吗？")
                .onPositive((dialog, which) -> {
                    // The position is read when the button is pressed, so the id sent and the
                    // patient recorded below come from the same entry.
                    presenter.deletePatient(mlist.get(position).getUserId());

                    // deleteRefresh later removes this object by equality, not by position.
                    deleting = mlist.get(position);

                })
                .cancelable(false)
                .positiveText("确定")
                .negativeText("取消")
                .show();
    }

    /**
     * Kept so onDestroy can dismiss a dialog still showing when the activity goes away.
     */
    public MaterialDialog materialDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
    }

    @Override
    public void deleteRefresh(SuccessBean bean) {
        // The presenter calls this from an OkHttp callback, which may run off the main thread, so
        // list, adapter and toast work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bean.isSuccess()) {
                    mlist.remove(deleting);
                    adapter.refresh(mlist);
                    Tips.success(bean.getMessage());
                } else {
                    Tips.error(bean.getMessage());
                }

            }
        });
    }
}
