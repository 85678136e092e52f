/*
 * Binds HeartRateActivity's views and clicks. The constructor looks up each annotated field by id
 * and attaches click listeners that forward to onViewClicked, and unbind reverses this. The three
 * clickable views are kept in fields only so that unbind can remove their listeners. unbind may
 * run once; a second call throws because the target has already been cleared.
 */
package com.dorvedor.doctor.board.mvp.heart_rate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvedor.doctor.board.R;
import com.github.mikephil.charting.charts.LineChart;

public class HeartRateActivity_ViewBinding implements Unbinder {
  private HeartRateActivity target;

  private View view2131230958;

  private View view2131230986;

  private View view2131230991;

  public HeartRateActivity_ViewBinding(HeartRateActivity target) {
    // Uses the window's decor view as the root for all lookups, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HeartRateActivity_ViewBinding(final HeartRateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'tvDoctorType'", TextView.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.chartHeartRate = Utils.findRequiredViewAsType(source, R.id.chart_heart_rate, "field 'chartHeartRate'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230958 = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners pass the clicked view, so onViewClicked tells them apart by id.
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
    HeartRateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails at the null check above.
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvDoctorType = null;
    target.tvHeartRate = null;
    target.chartHeartRate = null;

    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131230986.setOnClickListener(null);
    view2131230986 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
  }
}
