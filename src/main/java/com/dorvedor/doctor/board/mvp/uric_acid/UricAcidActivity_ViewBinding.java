/*
 * Binds UricAcidActivity's views and click handlers. The constructor finds each required view by
 * id, stores it in the activity's field, and attaches debouncing listeners that forward clicks to
 * onViewClicked. unbind clears those fields and listeners and can succeed only once.
 */
package com.dorvedor.doctor.board.mvp.uric_acid;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvedor.doctor.board.R;
import com.github.mikephil.charting.charts.LineChart;

public class UricAcidActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which is how a repeated unbind is detected.
   */
  private UricAcidActivity target;

  /**
   * The clickable views are held only so that unbind can detach their listeners.
   */
  private View view7f0800ee;

  private View view7f08010a;

  private View view7f08010f;

  public UricAcidActivity_ViewBinding(UricAcidActivity target) {
    // The activity window's decor view is the root under which each id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public UricAcidActivity_ViewBinding(final UricAcidActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or has the wrong type, naming the field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'tvDoctorType'", TextView.class);
    target.tvUricAcid = Utils.findRequiredViewAsType(source, R.id.tv_uric_acid, "field 'tvUricAcid'", TextView.class);
    target.chartUricAcid = Utils.findRequiredViewAsType(source, R.id.chart_uric_acid, "field 'chartUricAcid'", LineChart.class);
    // Back, history and setting all forward to the same onViewClicked, which switches on the view
    // id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0800ee = view;
    // Quick repeated taps are dropped by DebouncingOnClickListener before reaching doClick.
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
    UricAcidActivity target = this.target;
    // Calling unbind again throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvDoctorType = null;
    target.tvUricAcid = null;
    target.chartUricAcid = null;

    // Detaching each listener first stops the views from calling into the activity after
    // unbinding.
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f08010f.setOnClickListener(null);
    view7f08010f = null;
  }
}
