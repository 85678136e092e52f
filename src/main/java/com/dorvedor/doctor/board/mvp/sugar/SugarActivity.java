/*
 * Blood-glucose screen that shows the cached patient's name, age, sex and phone, prints the first
 * cached reading and plots every cached reading as a line. Both come from CacheData.shared(), so
 * the screen shows whatever was cached before it opened and makes no request itself. initView sets
 * up the chart axes and fills the chart from the readings list, while initData fills the patient
 * text. The header links lead to the history and settings screens.
 */
package com.dorvedor.doctor.board.mvp.sugar;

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

public class SugarActivity extends BaseActivity {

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
    @BindView(R.id.tv_sugar)
    TextView tvSugar;
    @BindView(R.id.chart_sugar)
    LineChart chartSugar;
    /**
     * Read from the chart once in initChart and kept as fields after that.
     */
    private XAxis xAxis;
    private YAxis yAxisLeft;
    private YAxis yAxisRight;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sugar;
    }

    @Override
    protected void initView() {
        tvTitle.setText("血糖");
        // The chart is filled here, during view setup, rather than in initData.
        initChart();
    }

    @Override
    protected void initData() {
        PatientInfoBean patientInfoBean = CacheData.shared().patientInfoBean;
        // With no cached patient, the text views keep whatever the layout shows.
        if (patientInfoBean != null) {
            tvName.setText("姓名: " + patientInfoBean.getPatientName());
            tvAge.setText("年龄: " + patientInfoBean.getPatientAge() + "岁");
            // Only code 1 shows 男. Any other value, including 0, shows 女.
            String sex = patientInfoBean.getPatientSex() == 1 ? "男" : "女";
            tvSex.setText("性别: " + sex);
            tvPhone.setText("电话: " + MyUtils.changPhoneNumber(patientInfoBean.getPatientPhone()));

        }
    }

    private void initChart() {
        yAxisLeft = chartSugar.getAxisLeft();
        yAxisRight = chartSugar.getAxisRight();

        // Both y axes are fixed at -1 to 35, which holds a glucose meter's whole range (up to
        // 33.3 mmol/L), high readings included.
        yAxisLeft.setAxisMinimum(-1f);
        yAxisRight.setAxisMinimum(-1f);


        yAxisRight.setAxisMaximum(35f);
        yAxisLeft.setAxisMaximum(35f);

        // X values are reading indexes that start at 0. Granularity 1 keeps one step per reading,
        // and labels are off so the axis shows no index numbers.
        xAxis = chartSugar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setDrawLabels(false);
        chartSugar.getDescription().setEnabled(false);
        refreshChar();
    }

    private void refreshChar() {

        // The cached list must be non-null here, since its size is read without a check.
        List<PatientDataBean> patientDataBeanList = CacheData.shared().patientDataBeanList;
        List<Entry> list = new ArrayList<>();
        if (patientDataBeanList.size() > 0) {
            // The header value comes from position 0 of the list. A null reading there is shown as
            // "0mmol/L".
            String bloodGlucose1 = patientDataBeanList.get(0).getBloodGlucose();
            if (bloodGlucose1 == null) {
                bloodGlucose1="0";
            }
            tvSugar.setText(bloodGlucose1 + "mmol/L");
            for (int i = 0; i < patientDataBeanList.size(); i++) {
                String bloodGlucose = patientDataBeanList.get(i).getBloodGlucose();
                // A missing, empty or non-numeric reading is plotted as 0, not skipped. For example,
                // ["5.6", null, "7.2"] gives the points (0,5.6), (1,0) and (2,7.2) and the label
                // "5.6mmol/L".
                if (bloodGlucose == null) {
                    bloodGlucose = "0";
                }
                // x is the list position, so points stay in list order and are spaced one unit
                // apart.
                list.add(new Entry(i, MyUtils.reading(bloodGlucose)));
            }
        } else {
            // Placeholder points so an empty chart still draws
            int[] values = {0, 0, 0, 0};
            // In this branch tvSugar is not set, so it keeps its earlier or layout text.
            for (int i = 0; i < values.length; i++) {
                list.add(new Entry(i, values[i]));
            }
        }
        LineDataSet lineDataSet = new LineDataSet(list, "血糖");

        // Cubic Bezier mode draws a smoothed curve through the points, so the line between two
        // readings can bulge past both values.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawCircleHole(false);

        // Per-point value labels are given a text size of zero.
        lineDataSet.setValueTextSize(0f);

        LineData lineData = new LineData(lineDataSet);
        chartSugar.setDrawGridBackground(false);
        chartSugar.setDrawBorders(true);
        lineDataSet.notifyDataSetChanged();
        lineData.notifyDataChanged();
        chartSugar.notifyDataSetChanged();
        chartSugar.invalidate();
        chartSugar.setData(lineData);
    }

    /**
     * Back closes this screen. History and settings open on top of it, so this screen stays in the
     * back stack.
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
