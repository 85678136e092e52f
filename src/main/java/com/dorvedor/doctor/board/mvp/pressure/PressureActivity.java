/*
 * Shows the blood-pressure screen for the patient held in the shared CacheData. initView sets the
 * title and builds a chart of two lines, systolic and diastolic, and initData fills the name, age,
 * sex and phone header. Each cached record gives one point per line, with its list index as x, and
 * the two labels above the chart show the record at index 0. The chart is built once, so the cache
 * has to be filled before the screen starts. The three clickable views close it or open history or
 * settings.
 */
package com.dorvedor.doctor.board.mvp.pressure;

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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class PressureActivity extends BaseActivity {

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

    @BindView(R.id.chart_pressure)
    LineChart chartPressure;

    @BindView(R.id.tv_highe_pressure)
    TextView tvHighePressure;

    @BindView(R.id.tv_low_pressure)
    TextView tvLowPressure;

    /** 左侧Y轴 */
    private YAxis yAxisLeft;
    /** 右侧Y轴 */
    private YAxis yAxisRight;
    /** X轴 */
    private XAxis xAxis;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pressure;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; data comes straight from CacheData.
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("血压");
        // initChart also plots the data, so the cached record list must be set before initView
        // runs.
        initChart();
    }

    @Override
    protected void initData() {
        PatientInfoBean patientInfoBean = CacheData.shared().patientInfoBean;
        if (patientInfoBean != null) {
            tvName.setText("姓名: " + patientInfoBean.getPatientName());
            tvAge.setText("年龄: " + patientInfoBean.getPatientAge() + "岁");
            // Sex code 1 shows as 男, and every other value, such as 0 or 2, shows as 女.
            String patientSex = patientInfoBean.getPatientSex() == 1 ? "男" : "女";
            tvSex.setText("性别: " + patientSex);
            tvPhone.setText("电话: " + MyUtils.changPhoneNumber(patientInfoBean.getPatientPhone()));
        }
    }

    private void initChart() {
        // 获取左侧纵坐标
        yAxisLeft = chartPressure.getAxisLeft();
        // 获取右侧的纵坐标
        yAxisRight = chartPressure.getAxisRight();
        // 左右两侧纵坐标设置相同的范围
        yAxisLeft.setAxisMinimum(-20f);

        yAxisRight.setAxisMinimum(-20f);
        // The -20 to 300 range fits both systolic and diastolic values and keeps 0 points 20 units
        // above the bottom edge.
        yAxisRight.setAxisMaximum(300f);
        yAxisLeft.setAxisMaximum(300f);
        // 获取x坐标轴
        xAxis = chartPressure.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置在底部显示
        xAxis.setAxisMinimum(0f); // 设置起点值为0
        xAxis.setGranularity(1f); // 设置间隔为1个单位
        xAxis.setDrawLabels(false); // 设置是否显示标签
        Description description = chartPressure.getDescription();
        description.setEnabled(false);
        refreshChar();
    }

    private void refreshChar() {
        // Read without a null check: the list must be non-null, and an empty list takes the
        // flat-zero branch.
        List<PatientDataBean> patientDataBeanList = CacheData.shared().patientDataBeanList;

        List<Entry> entryHigh = new ArrayList<>();
        List<Entry> entryLow = new ArrayList<>();

        if (patientDataBeanList.size() > 0) {
            // Both labels use the record at index 0; a null value shows as 0mmHg, with no space
            // before the unit.
            String highPressure = patientDataBeanList.get(0).getSystolicPressure();
            String lowPressure = patientDataBeanList.get(0).getDiastolicPressure();
            if (highPressure == null) {
                highPressure = "0";
            }
            if (lowPressure == null) {
                lowPressure = "0";
            }
            tvHighePressure.setText(highPressure + "mmHg");
            tvLowPressure.setText(lowPressure + "mmHg");

            // Nulls become 0 in both series. For example, records (120,80) and (null,85) give high
            // points (0,120), (1,0) and low points (0,80), (1,85). A value that is empty or not a
            // number is plotted as 0 too.
            for (int i = 0; i < patientDataBeanList.size(); i++) {
                String highs = patientDataBeanList.get(i).getSystolicPressure();
                if (highs == null) {
                    highs = "0";
                }
                entryHigh.add(new Entry(i, MyUtils.reading(highs)));
            }
            // The low series is built in its own pass over the same list, so both series always
            // have the same length and the same x values.
            for (int i = 0; i < patientDataBeanList.size(); i++) {
                String lows = patientDataBeanList.get(i).getDiastolicPressure();
                if (lows == null) {
                    lows = "0";
                }
                entryLow.add(new Entry(i, MyUtils.reading(lows)));
            }
        } else {
            // With no records both series get the same four Entry objects at 0, so the two lines
            // lie on top of each other from x 0 to 3.
            int[] pressArray = {0, 0, 0, 0};

            for (int i = 0; i < 4; i++) {
                Entry entry = new Entry(i, pressArray[i]);
                entryHigh.add(entry);
                entryLow.add(entry);
            }
        }
        LineDataSet lineDataSetHigh = new LineDataSet(entryHigh, "高血压");
        lineDataSetHigh.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSetHigh.setDrawCircleHole(false);
        lineDataSetHigh.setValueTextSize(0f);
        // The two series differ only in label and colour, which is what tells them apart in the
        // chart and legend.
        lineDataSetHigh.setColor(getResources().getColor(R.color.text_ff292e));

        LineDataSet lineDataSetLow = new LineDataSet(entryLow, "低血压");
        lineDataSetLow.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSetLow.setDrawCircleHole(false);
        lineDataSetLow.setValueTextSize(0f);
        lineDataSetLow.setColor(getResources().getColor(R.color.colorAccent));

        LineData lineData = new LineData();
        // High is added first, so it is data set 0 and low is data set 1.
        lineData.addDataSet(lineDataSetHigh);
        lineData.addDataSet(lineDataSetLow);
        chartPressure.setDrawGridBackground(false);
        chartPressure.setDrawBorders(true);

        lineDataSetHigh.notifyDataSetChanged();
        lineData.notifyDataChanged();
        chartPressure.notifyDataSetChanged();
        chartPressure.invalidate();
        // The notify and invalidate calls above run before lineData is attached; setData here
        // hands both series to the chart.
        chartPressure.setData(lineData);
    }

    /**
     * Back finishes this activity, the other two ids open new screens on top of it, and any other
     * id does nothing.
     */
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
