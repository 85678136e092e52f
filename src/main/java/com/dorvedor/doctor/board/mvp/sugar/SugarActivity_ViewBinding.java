/*
 * Connects SugarActivity to its layout. It assigns eight view fields, including the line chart,
 * and routes clicks on the back, history and settings views to onViewClicked. The three click
 * views are kept here so unbind can remove their listeners. unbind also nulls every assigned field
 * on the activity and throws if it is called a second time.
 */
package com.dorvedor.doctor.board.mvp.sugar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvedor.doctor.board.R;
import com.github.mikephil.charting.charts.LineChart;

public class SugarActivity_ViewBinding implements Unbinder {
  private SugarActivity target;

  private View ivBackView;
  private View llHistoryView;
  private View llSettingView;

  /**
   * The decor view must already contain the activity's layout, because each lookup below is
   * required.
   */
  public SugarActivity_ViewBinding(SugarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SugarActivity_ViewBinding(final SugarActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, rather than leaving a null field, when its id is absent or the view is of
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'tvDoctorType'", TextView.class);
    target.tvSugar = Utils.findRequiredViewAsType(source, R.id.tv_sugar, "field 'tvSugar'", TextView.class);
    // The chart field is filled here, so initChart's axis calls depend on this lookup having run
    // first.
    target.chartSugar = Utils.findRequiredViewAsType(source, R.id.chart_sugar, "field 'chartSugar'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Debounced, so a burst of taps results in one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SugarActivity target = this.target;
    // target is nulled before anything else, which is what makes a repeated unbind fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvDoctorType = null;
    target.tvSugar = null;
    target.chartSugar = null;

    // Detaching listeners first stops the retained views from calling back into the activity after
    // release.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
  }
}
