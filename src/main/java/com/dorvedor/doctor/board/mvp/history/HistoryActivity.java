/*
 * Asks HistoryPresenter for the cached patient's records by box MAC and shows the reply in a list.
 */
package com.dorvedor.doctor.board.mvp.history;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.adapter.HistoryAdapter;
import com.dorvedor.doctor.board.base.BaseActivity;
import com.dorvedor.doctor.board.constant.CacheData;
import com.dorvedor.doctor.board.mvp.history.bean.PatientHistoryBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;

import java.util.List;

/**
 * 历史记录: the current patient's measurement records, from the patient's medicine box.
 */
public class HistoryActivity extends BaseActivity<HistoryPresenter> implements HistoryView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected HistoryPresenter createPresenter() {
        return new HistoryPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("历史记录");
        // A RecyclerView draws no rows without a layout manager; this one stacks them vertically.
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        PatientInfoBean patientInfoBean = CacheData.shared().patientInfoBean;
        // Without a cached patient no request is made and the list stays empty.
        if (patientInfoBean != null) {
            presenter.getBoxHistory(patientInfoBean.getBoxMac());
        }
    }

    @Override
    public void refreshHistory(List<PatientHistoryBean> list) {
        // refreshHistory is reached from the network callback thread, so the adapter is set on the
        // UI thread; each reply replaces the whole adapter.
        runOnUiThread(() -> rvHistory.setAdapter(new HistoryAdapter(list)));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
