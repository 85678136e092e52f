/*
 * Shows one patient's temperature screen. initData fills the header text views from the patient
 * info in the CacheData singleton. initView sets the title, configures the line chart and then the
 * dashboard. refreshChar reads CacheData's patient data list: every record becomes a chart point,
 * while only the first record sets the dashboard's real-time value. Back, history and setting
 * clicks reach onViewClicked through listeners that the generated binding class attaches when
 * onCreate calls ButterKnife.
 */
package com.dorvedor.doctor.board.mvp.temperature;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.biansemao.widget.ThermometerView;
import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.base.BaseActivity;
import com.dorvedor.doctor.board.base.BasePresenter;
import com.dorvedor.doctor.board.constant.CacheData;
import com.dorvedor.doctor.board.mvp.history.HistoryActivity;
import com.dorvedor.doctor.board.mvp.main.bean.PatientDataBean;
import com.dorvedor.doctor.board.mvp.main.bean.PatientInfoBean;
import com.dorvedor.doctor.board.mvp.setting.SettingActivity;
import com.dorvedor.doctor.board.utils.MyUtils;
import com.dorvedor.doctor.board.view.ClockView;
import com.dorvedor.doctor.board.view.DashboardViews;
import com.dorvedor.doctor.board.view.HighlightCR;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity with no presenter: createPresenter returns null and all data is read straight from
 * CacheData.
 */
public class TemperatureActivity extends BaseActivity {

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
    @BindView(R.id.cv_temperature)
    ClockView cvTemperature;
    @BindView(R.id.chart_temperature)
    LineChart chartTemperature;
    @BindView(R.id.thermometer)
    ThermometerView thermometer;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.dashboard_view_tem)
    DashboardViews dashboardViewTem;

    /**
     * Axis handles are taken from the chart in initChart and kept as fields, but they are only
     * configured there.
     */
    private YAxis yAxisLeft;
    private YAxis yAxisRight;
    private XAxis xAxis;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_temperature;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    //初始化数据
    @Override
    protected void initData() {
        // The cached patient is read once; when it is null, the header views keep whatever text
        // the layout gives them.
        PatientInfoBean patientInfoBean = CacheData.shared().patientInfoBean;
        if (patientInfoBean != null) {
            tvName.setText("姓名: " + patientInfoBean.getPatientName());
            tvAge.setText("年龄: " + patientInfoBean.getPatientAge() + "岁");
            // Only a sex code of 1 maps to 男; every other value is shown as 女.
            String sex = patientInfoBean.getPatientSex() == 1 ? "男" : "女";
            tvSex.setText("性别: " + sex);
            // The phone number is passed through MyUtils.changPhoneNumber before display rather
            // than shown as stored.
            tvPhone.setText("电话: " + MyUtils.changPhoneNumber(patientInfoBean.getPatientPhone()));
        }
    }

    @Override
    protected void initView() {
        tvTitle.setText("温度");

        // initChart runs before initDashboard, so refreshChar sets the dashboard's real-time value
        // before its stripe mode and highlight bands are applied.
        initChart();
        initDashboard();
    }

    /**
     * 初始化仪表盘
     */
    private void initDashboard() {
        // Three highlight bands are passed in order (green, yellow, red), with the stripes drawn
        // on the outer edge of the dial.
        dashboardViewTem.setStripeMode(DashboardViews.StripeMode.OUTER);
        List<HighlightCR> highlightCRList = new ArrayList<>();
        highlightCRList.add(new HighlightCR(150, 100, Color.parseColor("#4CAF50")));
        highlightCRList.add(new HighlightCR(250, 80, Color.parseColor("#FFEB3B")));
        highlightCRList.add(new HighlightCR(330, 60, Color.parseColor("#F44336")));
        dashboardViewTem.setStripeHighlightColorAndRange(highlightCRList);
    }

    /**
     * 初始化图表
     */
    private void initChart() {
        yAxisLeft = chartTemperature.getAxisLeft();
        yAxisRight = chartTemperature.getAxisRight();

        // Both y axes share a fixed 30 to 42 range so the left and right scales line up; the range
        // does not follow the data.
        yAxisLeft.setAxisMinimum(30f);
        yAxisRight.setAxisMinimum(30f);
        yAxisRight.setAxisMaximum(42f);
        yAxisLeft.setAxisMaximum(42f);

        xAxis = chartTemperature.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x axis starts at 0 with a step of 1 to match the integer indexes used as x values in
        // refreshChar; labels are hidden because those indexes carry no time.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setDrawLabels(false);


        chartTemperature.getDescription().setEnabled(false);

        refreshChar();
    }

    /**
     * 刷新图表
     */
    private void refreshChar() {
        // This is shared cached state, read fresh on each call, and a new data set is built from
        // it every time.
        List<PatientDataBean> patientDataBeanList = CacheData.shared().patientDataBeanList;
        List<Entry> list = new ArrayList<>();
        // Expects a non-null list. An empty list falls through to four placeholder points.
        if (patientDataBeanList.size() > 0) {
            // Only the first element feeds the dashboard. A null, empty or non-numeric reading
            // counts as 0.
            String temperature = patientDataBeanList.get(0).getTemperature();
            if (temperature == null) {
                temperature = "0";
            }
            // Only the dashboard value is capped: a reading of 38.5 passes through unchanged,
            // while one of 55 turns the string into "50", so the dashboard receives the reading of
            // "50". The chart loop below re-reads each record and applies no cap.
            if (MyUtils.reading(temperature) > 50) {
                temperature = "50";
            }

            dashboardViewTem.setRealTimeValue(MyUtils.reading(temperature));
            for (int i = 0; i < patientDataBeanList.size(); i++) {
                String temperature1 = patientDataBeanList.get(i).getTemperature();
                if (temperature1 == null) {
                    temperature1 = "0";
                }
                // Each point's x is its list index, so n records plot at x = 0 to n - 1 in list
                // order; y is MyUtils.reading of the string after a null was replaced by "0".
                list.add(new Entry(i, MyUtils.reading(temperature1)));
            }
        } else {
            // Placeholder line so the chart has data to draw when nothing is cached, at the axis
            // floor of 30 so that it shows.
            int[] values = new int[] { 30, 30, 30, 30 }; // 初始值
            for (int i = 0; i < values.length; i++) {
                list.add(new Entry(i, values[i]));
            }
        }


        // "温度" is the data set's label, used as the chart legend text.
        LineDataSet lineDataSet = new LineDataSet(list, "温度");
        // Cubic Bezier mode draws a smoothed curve through the points, and a value text size of 0
        // keeps per-point numbers from showing.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(0);
        LineData lineData = new LineData(lineDataSet);

        chartTemperature.setDrawGridBackground(false);
        chartTemperature.setDrawBorders(true);


        lineDataSet.notifyDataSetChanged();
        lineData.notifyDataChanged();
        chartTemperature.notifyDataSetChanged();
        chartTemperature.invalidate();
        // The chart receives the newly built LineData here.
        chartTemperature.setData(lineData);
    }

    @OnClick({R.id.iv_back, R.id.ll_history, R.id.ll_setting})
    public void onViewClicked(View view) {
        // Any other clicked id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_history:
                // History and setting screens are started with plain intents that carry no extras.
                startActivity(new Intent(this,HistoryActivity.class));
                break;
            case R.id.ll_setting:
                startActivity(new Intent(this,SettingActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns and uses the window's decor view. It fills the
        // @BindView fields and attaches the three click listeners.
        ButterKnife.bind(this);
    }

}
