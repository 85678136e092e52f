/*
 * Shows the patient cached in CacheData together with their heart rate. initData fills the name,
 * age, sex and phone labels. initChart runs earlier, from initView, and fixes the axes and plots
 * every cached reading. The screen has no presenter, so everything comes from the shared cache,
 * and the history and setting buttons open other screens. Nothing here reloads the data, so the
 * chart reflects the cache as it was when the screen was created.
 */
package com.dorvedor.doctor.board.mvp.heart_rate;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.base.BaseActivity;
import com.dorvedor.doctor.board.base.BasePresenter;
import com.dorvedor.doctor.board.constant.CacheData;
import com.dorvedor.doctor.board.mvp.history.HistoryActivity;
import com.dorvedor.doctor.board.mvp.main.bean.PatientDataBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;
import com.dorvedor.doctor.board.mvp.setting.SettingActivity;
import com.dorvedor.doctor.board.utils.MyUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 心率: the cached patient's details, the newest heart rate and a line chart of all cached readings.
 */
public class HeartRateActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.tv_heart_rate)
    TextView tvHeartRate;
    @BindView(R.id.chart_heart_rate)
    LineChart chartHeartRate;

    private YAxis yAxisLeft;
    private YAxis yAxisRight;
    private XAxis xAxis;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_heart_rate;
    }

    /**
     * Returning null leaves the inherited presenter field null; nothing in this class uses it.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("心率");
        initChart();
    }

    @Override
    protected void initData() {
        PatientInfoBean patientInfoBean = CacheData.shared().patientInfoBean;
        // With no cached patient the labels keep their layout text.
        if (patientInfoBean != null) {
            tvName.setText("姓名: " + patientInfoBean.getPatientName());
            tvAge.setText("年龄: " + patientInfoBean.getPatientAge() + "岁");
            // Only the value 1 maps to 男; any other value, such as 0 or 2, shows 女.
            String sex = patientInfoBean.getPatientSex() == 1 ? "男" : "女";
            tvSex.setText("性别: " + sex);
            tvPhone.setText("电话: " + MyUtils.changPhoneNumber(patientInfoBean.getPatientPhone()));
        }
    }

    private void initChart() {
        yAxisLeft = chartHeartRate.getAxisLeft();
        yAxisRight = chartHeartRate.getAxisRight();
        // Both y axes share the fixed range -10 to 200, so the scale does not follow the data and
        // the two sides line up.
        yAxisLeft.setAxisMinimum(-10f);
        yAxisRight.setAxisMinimum(-10f);
        yAxisRight.setAxisMaximum(200f);
        yAxisLeft.setAxisMaximum(200f);

        xAxis = chartHeartRate.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x axis starts at 0 with a step of 1, matching the list indexes used as x values; its
        // labels are hidden, so only the shape of the line shows.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setDrawLabels(false);
        chartHeartRate.getDescription().setEnabled(false);
        refreshChar();
    }

    private void refreshChar() {
        List<PatientDataBean> patientDataBeanList = CacheData.shared().patientDataBeanList;
        List<Entry> list = new ArrayList<>();
        // The patientDataBeanList field must not be null, since size is called on it.
        if (patientDataBeanList.size() > 0) {
            // The entry at index 0 feeds the number label; a null rate shows as "0次/分".
            String heartRate = patientDataBeanList.get(0).getHeartRate();
            if (heartRate == null) {
                heartRate = "0";
            }
            tvHeartRate.setText(heartRate + "次/分");
            for (int i = 0; i < patientDataBeanList.size(); i++) {
                String heartRate1 = patientDataBeanList.get(i).getHeartRate();
                if (heartRate1 == null) {
                    heartRate1 = "0";
                }
                // Each reading becomes one point at x equal to its index, so readings appear left
                // to right in list order; a null rate is plotted as 0.
                list.add(new Entry(i, MyUtils.reading(heartRate1)));
            }
        } else {
            // With no readings, four zero points at x 0 to 3 draw a flat line rather than an empty
            // chart, and the number label keeps its layout text.
            int[] values = new int[]{0, 0, 0, 0};
            for (int i = 0; i < values.length; i++) {
                list.add(new Entry(i, values[i]));
            }
        }

        LineDataSet lineDataSet = new LineDataSet(list, "心率");
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawCircleHole(false);
        // Size 0 hides the value text drawn beside each point.
        lineDataSet.setValueTextSize(0);
        LineData lineData = new LineData(lineDataSet);

        chartHeartRate.setDrawGridBackground(false);
        chartHeartRate.setDrawBorders(true);

        lineDataSet.notifyDataSetChanged();
        lineData.notifyDataChanged();
        chartHeartRate.notifyDataSetChanged();
        chartHeartRate.invalidate();
        chartHeartRate.setData(lineData);
    }

    @OnClick({R.id.iv_back, R.id.ll_history, R.id.ll_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_history:
                startActivity(new Intent(this, HistoryActivity.class));
                break;
            case R.id.ll_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }
}
