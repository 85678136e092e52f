/*
 * Shows one patient's uric acid screen. initData fills the header from CacheData's patient info,
 * and initView sets the title and builds the chart. refreshChar reads CacheData's patient data
 * list, shows the first record's value as text in mg/dL, and plots every record's value as a
 * point. Back, history and setting clicks go through onViewClicked via the generated binding
 * class.
 */
package com.dorvedor.doctor.board.mvp.uric_acid;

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
 * No presenter: createPresenter returns null and data is read from CacheData directly.
 */
public class UricAcidActivity extends BaseActivity {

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
    @BindView(R.id.tv_uric_acid)
    TextView tvUricAcid;
    @BindView(R.id.chart_uric_acid)
    LineChart chartUricAcid;

    /**
     * Axis handles are kept as fields but only set up in initChart.
     */
    private YAxis yAxisLeft;
    private YAxis yAxisRight;
    private XAxis xAxis;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uric_acid;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    //初始化数据
    @Override
    protected void initData() {
        // When no patient is cached, the header views keep their layout text.
        PatientInfoBean patientInfoBean = CacheData.shared().patientInfoBean;
        if (patientInfoBean != null) {
            tvName.setText("姓名: " + patientInfoBean.getPatientName());
            tvAge.setText("年龄: " + patientInfoBean.getPatientAge() + "岁");
            // Only a sex code of 1 maps to 男; every other value is shown as 女.
            String sex = patientInfoBean.getPatientSex() == 1 ? "男" : "女";
            tvSex.setText("性别: " + sex);
            tvPhone.setText("电话: " + MyUtils.changPhoneNumber(patientInfoBean.getPatientPhone()));
        }
    }

    @Override
    protected void initView() {
        tvTitle.setText("尿酸");

        initChart();
    }

    /**
     * 初始化图表
     */
    private void initChart() {
        yAxisLeft = chartUricAcid.getAxisLeft();
        yAxisRight = chartUricAcid.getAxisRight();

        // A floor of -1 keeps zero-valued points, including the placeholders, off the bottom
        // border of the chart; a ceiling of 20 mg/dL keeps high readings (gout) in view.
        yAxisLeft.setAxisMinimum(-1f);
        yAxisRight.setAxisMinimum(-1f);
        // Both y axes share the same fixed range so their scales match whatever the data.
        yAxisRight.setAxisMaximum(20f);
        yAxisLeft.setAxisMaximum(20f);

        xAxis = chartUricAcid.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        // A step of 1 matches the integer list indexes used as x values.
        xAxis.setGranularity(1f);
        xAxis.setDrawLabels(false);//是否绘制x轴的值

        chartUricAcid.getDescription().setEnabled(false);//不显示描述

        refreshChar();//刷新图表
    }

    /**
     * 刷新图表
     */
    private void refreshChar() {
        // Expects a non-null list, since size() is called on it directly; it is read fresh on each
        // call.
        List<PatientDataBean> patientDataBeanList = CacheData.shared().patientDataBeanList;
        List<Entry> list = new ArrayList<>();
        if (patientDataBeanList.size() > 0) {
            // The text view shows the raw first string, not MyUtils.reading of it: a stored "6.2"
            // shows as "6.2 mg/dL" and a null shows as "0 mg/dL". Unlike the temperature screen,
            // no upper cap is applied.
            String uricAcid = patientDataBeanList.get(0).getUricAcid();
            if (uricAcid == null) {
                uricAcid = "0";
            }
            tvUricAcid.setText(uricAcid + " mg/dL");
            for (int i = 0; i < patientDataBeanList.size(); i++) {
                // A null, empty or non-numeric reading is charted as 0.
                String uricAcid1 = patientDataBeanList.get(i).getUricAcid();
                if (uricAcid1 == null) {
                    uricAcid1 = "0";
                }
                // x is the record's index, so records plot in list order at x = 0, 1, 2 and so on.
                list.add(new Entry(i, MyUtils.reading(uricAcid1)));//如果没有数据显示为初始值0
            }
        } else {
            // With no records, four zero points at x = 0 to 3 give the chart a line to draw.
            int[] values = new int[] { 0, 0, 0, 0 };
            for (int i = 0; i < values.length; i++) {
                list.add(new Entry(i, values[i]));
            }
        }


        // The label "尿酸" is shown in the legend, Bezier mode smooths the line, and a value text
        // size of 0 hides per-point numbers.
        LineDataSet lineDataSet = new LineDataSet(list, "尿酸");
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(0);
        LineData lineData = new LineData(lineDataSet);

        chartUricAcid.setDrawGridBackground(false);//表背景网格 关闭
        chartUricAcid.setDrawBorders(true);//画外界线 打开


        lineDataSet.notifyDataSetChanged();
        lineData.notifyDataChanged();
        chartUricAcid.notifyDataSetChanged();

        chartUricAcid.invalidate();//更新视图 重新绘制

        chartUricAcid.setData(lineData);//更新数据
    }

    @OnClick({R.id.iv_back, R.id.ll_history, R.id.ll_setting})
    public void onViewClicked(View view) {
        // Ids other than the three listed do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_history:
                startActivity(new Intent(this,HistoryActivity.class));
                break;
            case R.id.ll_setting:
                startActivity(new Intent(this,SettingActivity.class));
                break;
        }
    }
}
