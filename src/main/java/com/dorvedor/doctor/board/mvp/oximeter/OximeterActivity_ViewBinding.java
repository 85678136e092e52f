/*
 * Connects an OximeterActivity to its views. The constructor looks up each bound field by id under
 * a root view and attaches click listeners that forward to onViewClicked. unbind clears those
 * fields and removes the listeners. The root must already contain every bound id, and unbind may
 * run only once per binding.
 */
package com.dorvedor.doctor.board.mvp.oximeter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvedor.doctor.board.R;
import com.github.mikephil.charting.charts.LineChart;

public class OximeterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OximeterActivity target;

  /**
   * Kept only so unbind can take its click listener off again.
   */
  private View view2131230958;

  private View view2131230986;

  private View view2131230991;

  public OximeterActivity_ViewBinding(OximeterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OximeterActivity_ViewBinding(final OximeterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another type, so a layout missing
    // one of these views fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'tvDoctorType'", TextView.class);
    target.tvOximeter = Utils.findRequiredViewAsType(source, R.id.tv_oximeter, "field 'tvOximeter'", TextView.class);
    target.chartOximeter = Utils.findRequiredViewAsType(source, R.id.chart_oximeter, "field 'chartOximeter'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230958 = view;
    // A debouncing listener ignores a tap that arrives while an earlier one is still pending, so a
    // double tap does not open two screens.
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
    OximeterActivity target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvDoctorType = null;
    target.tvOximeter = null;
    target.chartOximeter = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131230986.setOnClickListener(null);
    view2131230986 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
  }
}
