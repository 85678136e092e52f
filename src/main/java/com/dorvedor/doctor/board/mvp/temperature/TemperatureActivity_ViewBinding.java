/*
 * Binds TemperatureActivity's views and click handlers. The constructor looks up each required
 * view by id, assigns it to the activity's field, and attaches debouncing click listeners that
 * forward to onViewClicked. unbind reverses this by clearing the fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.dorvedor.doctor.board.mvp.temperature;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.biansemao.widget.ThermometerView;
import com.dorvedor.doctor.board.R;
import com.dorvedor.doctor.board.view.ClockView;
import com.dorvedor.doctor.board.view.DashboardViews;
import com.github.mikephil.charting.charts.LineChart;

public class TemperatureActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as spent.
   */
  private TemperatureActivity target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f0800ee;

  private View view7f08010a;

  private View view7f08010f;

  public TemperatureActivity_ViewBinding(TemperatureActivity target) {
    // Uses the activity window's decor view as the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TemperatureActivity_ViewBinding(final TemperatureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not the
    // expected type; the quoted name is what appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'tvDoctorType'", TextView.class);
    target.cvTemperature = Utils.findRequiredViewAsType(source, R.id.cv_temperature, "field 'cvTemperature'", ClockView.class);
    target.chartTemperature = Utils.findRequiredViewAsType(source, R.id.chart_temperature, "field 'chartTemperature'", LineChart.class);
    target.thermometer = Utils.findRequiredViewAsType(source, R.id.thermometer, "field 'thermometer'", ThermometerView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.dashboardViewTem = Utils.findRequiredViewAsType(source, R.id.dashboard_view_tem, "field 'dashboardViewTem'", DashboardViews.class);
    // All three clickable ids share one handler, and onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0800ee = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    view7f08010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    view7f08010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TemperatureActivity target = this.target;
    // A second call fails here because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so the check above catches any later call.
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvDoctorType = null;
    target.cvTemperature = null;
    target.chartTemperature = null;
    target.thermometer = null;
    target.tvTemperature = null;
    target.dashboardViewTem = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f08010f.setOnClickListener(null);
    view7f08010f = null;
  }
}
