/*
 * Shows the blood-oxygen screen for the patient held in the shared CacheData. initView sets the
 * title and builds the chart, and initData fills the name, age, sex and phone header. The chart
 * reads CacheData.shared().patientDataBeanList and draws one point per record, with the record's
 * index as x, while the percentage label shows the record at index 0. Nothing here refreshes after
 * opening, so the cache has to be filled before this screen starts. The three clickable views
 * close the screen or open the history or settings screens.
 */
package com.dorvedor.doctor.board.mvp.oximeter;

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

public class OximeterActivity extends BaseActivity {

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

    @BindView(R.id.tv_oximeter)
    TextView tvOximeter;

    @BindView(R.id.chart_oximeter)
    LineChart chartOximeter;
    /** 左侧Y轴 */
    private YAxis yAxisLeft;
    /** 右侧Y轴 */
    private YAxis yAxisRight;
    /** X轴 */
    private XAxis xAxis;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oximeter;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the screen reads all its data straight from CacheData.
        return null;
    }

    @Override
    protected void initView() {
        tvTitle.setText("血氧");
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
            // Any sex code other than 1 shows as 女: 1 gives 男, while 0 or 2 give 女.
            String patientSex = patientInfoBean.getPatientSex() == 1 ? "男" : "女";
            tvSex.setText("性别: " + patientSex);
            tvPhone.setText("电话: " + MyUtils.changPhoneNumber(patientInfoBean.getPatientPhone()));
        }
    }

    private void initChart() {
        // 获取左侧纵坐标
        yAxisLeft = chartOximeter.getAxisLeft();
        // 获取右侧的纵坐标
        yAxisRight = chartOximeter.getAxisRight();
        // 左右两侧纵坐标设置相同的范围
        yAxisLeft.setAxisMinimum(-10f);

        yAxisRight.setAxisMinimum(-10f);
        // The fixed -10 to 100 range fits percentages and keeps a 0 point 10 units above the
        // bottom edge instead of on it.
        yAxisRight.setAxisMaximum(100f);
        yAxisLeft.setAxisMaximum(100f);
        // 获取x坐标轴
        xAxis = chartOximeter.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置在底部显示
        xAxis.setAxisMinimum(0f); // 设置起点值为0
        xAxis.setGranularity(1f); // 设置间隔为1个单位
        xAxis.setDrawLabels(false); // 设置是否显示标签
        Description description = chartOximeter.getDescription();
        description.setEnabled(false);
        refreshChar();
    }

    private void refreshChar() {
        // The list is read without a null check, so it must be non-null; an empty list takes the
        // flat-zero branch below.
        List<PatientDataBean> patientDataBeanList = CacheData.shared().patientDataBeanList;

        List<Entry> entryOxygen = new ArrayList<>();

        // A null reading is shown and plotted as 0. For example, readings "98", null, "97" give
        // points (0,98), (1,0), (2,97). A reading that is empty or not a number is plotted as 0
        // too.
        if (patientDataBeanList.size() > 0) {
            // The label shows only the record at index 0, while the chart plots every record.
            String bloodOxygen = patientDataBeanList.get(0).getBloodOxygen();
            if (bloodOxygen == null) {
                bloodOxygen = "0";
            }
            tvOximeter.setText(bloodOxygen + " %");
            for (int i = 0; i < patientDataBeanList.size(); i++) {
                String bloodOxygenCurr = patientDataBeanList.get(i).getBloodOxygen();
                if (bloodOxygenCurr == null) {
                    bloodOxygenCurr = "0";
                }
                entryOxygen.add(new Entry(i, MyUtils.reading(bloodOxygenCurr)));
            }
        } else {
            // With no records the chart still gets four points at 0, drawing a flat line from x 0
            // to 3; the percentage label keeps its layout text.
            int[] oximeterArray = {0, 0, 0, 0};

            for (int i = 0; i < 4; i++) {
                entryOxygen.add(new Entry(i, oximeterArray[i]));
            }
        }
        LineDataSet lineDataSet = new LineDataSet(entryOxygen, "血氧");
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawCircleHole(false);
        // Text size 0 hides the value numbers drawn beside each point.
        lineDataSet.setValueTextSize(0f);
        LineData lineData = new LineData(lineDataSet);
        chartOximeter.setDrawGridBackground(false);
        chartOximeter.setDrawBorders(true);

        lineDataSet.notifyDataSetChanged();
        lineData.notifyDataChanged();
        chartOximeter.notifyDataSetChanged();
        chartOximeter.invalidate();
        // The notify and invalidate calls above run before lineData is attached; setData here is
        // what hands the new entries to the chart.
        chartOximeter.setData(lineData);
    }

    /**
     * Routes the three bound clicks by view id: back finishes this activity, the other two open
     * new screens on top of it, and any other id does nothing.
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
