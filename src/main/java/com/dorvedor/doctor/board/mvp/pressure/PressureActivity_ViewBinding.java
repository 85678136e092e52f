/*
 * Connects a PressureActivity to its views. The constructor finds each bound text view and the
 * chart by id under a root view, then gives the back, history and settings views debouncing click
 * listeners that call onViewClicked. unbind nulls every bound field and removes those listeners
 * again. Every id must exist in the root, and a binding can be cleared only once.
 */
package com.dorvedor.doctor.board.mvp.pressure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvedor.doctor.board.R;
import com.github.mikephil.charting.charts.LineChart;

public class PressureActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind sees this and throws.
   */
  private PressureActivity target;

  /**
   * Held only so unbind can detach the listener set on this view.
   */
  private View view2131230958;

  private View view2131230986;

  private View view2131230991;

  public PressureActivity_ViewBinding(PressureActivity target) {
    // Takes the window's decor view as the root, which needs the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public PressureActivity_ViewBinding(final PressureActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, so layout changes that drop
    // one of these views fail at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'tvDoctorType'", TextView.class);
    target.tvHighePressure = Utils.findRequiredViewAsType(source, R.id.tv_highe_pressure, "field 'tvHighePressure'", TextView.class);
    target.tvLowPressure = Utils.findRequiredViewAsType(source, R.id.tv_low_pressure, "field 'tvLowPressure'", TextView.class);
    target.chartPressure = Utils.findRequiredViewAsType(source, R.id.chart_pressure, "field 'chartPressure'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230958 = view;
    // The debouncing listener drops a tap that comes while an earlier one is still pending, so
    // quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'onViewClicked'");
    view2131230986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PressureActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvDoctorType = null;
    target.tvHighePressure = null;
    target.tvLowPressure = null;
    target.chartPressure = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131230986.setOnClickListener(null);
    view2131230986 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
  }
}
