/*
 * Wires SettingActivity to its layout. It looks up the title and user-management views into the
 * activity's fields and attaches a click listener to seven views, each forwarding to
 * onViewClicked. The constructor keeps every clicked view in its own field so unbind can later
 * detach those listeners and drop the references. Construct it once while the views exist, then
 * call unbind once; a second unbind throws.
 */
package com.dorvedor.doctor.board.mvp.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvedor.doctor.board.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where a null value marks bindings that were already released.
   */
  private SettingActivity target;

  private View llUserManagerView;
  private View ivBackView;
  private View llChangeInfoView;
  private View llDeviceManagerView;
  private View llUserAgreementView;
  private View llPrivacyView;
  private View btnLogOutView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, rather than returning null, when the id is missing or the view
    // is of another type. So the fields are non-null after construction.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The user-management row is both a bound field and a click source, so it is looked up once
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_user_manager, "field 'llUserManager' and method 'onViewClicked'");
    target.llUserManager = Utils.castView(view, R.id.ll_user_manager, "field 'llUserManager'", LinearLayout.class);
    llUserManagerView = view;
    // DebouncingOnClickListener drops a further click that arrives in quick succession, so a
    // double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining click sources are not fields on the activity, so only this class keeps their
    // references.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_info, "method 'onViewClicked'");
    llChangeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_manager, "method 'onViewClicked'");
    llDeviceManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "method 'onViewClicked'");
    llUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onViewClicked'");
    llPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_log_out, "method 'onViewClicked'");
    btnLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two fields the activity declares with BindView are nulled on the target.
    target.tvTitle = null;
    target.llUserManager = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that point back at the activity.
    llUserManagerView.setOnClickListener(null);
    llUserManagerView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llChangeInfoView.setOnClickListener(null);
    llChangeInfoView = null;
    llDeviceManagerView.setOnClickListener(null);
    llDeviceManagerView = null;
    llUserAgreementView.setOnClickListener(null);
    llUserAgreementView = null;
    llPrivacyView.setOnClickListener(null);
    llPrivacyView = null;
    btnLogOutView.setOnClickListener(null);
    btnLogOutView = null;
  }
}
