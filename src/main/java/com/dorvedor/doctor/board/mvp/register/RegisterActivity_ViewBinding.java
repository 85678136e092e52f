/*
 * Connects RegisterActivity to its layout. The constructor looks up each required view by id,
 * assigns five widgets to the activity's fields, and attaches click listeners to seven views that
 * all forward to onViewClicked. The clickable views are kept in private fields so that unbind can
 * detach their listeners and clear every reference. It must be constructed after the layout is
 * set, and unbind can be called only once, because a second call throws.
 */
package com.dorvedor.doctor.board.mvp.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvedor.doctor.board.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvUserTypeView;

  private View ivIsCheckView;

  private View ivSelectUserTypeView;

  private View btnRegisterView;

  private View tvUserAgreementView;

  private View tvPrivatyView;

  private View ivBackView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a bound field and a click target, so it is found once, then cast, stored
    // in the activity and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_user_type, "field 'tvUserType' and method 'onViewClicked'");
    target.tvUserType = Utils.castView(view, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    tvUserTypeView = view;
    // DebouncingOnClickListener suppresses clicks repeated in quick succession before forwarding
    // to onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input fields carry no listener, so no view reference is kept for unbind.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_is_check, "field 'ivIsCheck' and method 'onViewClicked'");
    target.ivIsCheck = Utils.castView(view, R.id.iv_is_check, "field 'ivIsCheck'", ImageView.class);
    ivIsCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click target, not a field; it opens the same type popup as the type text does.
    view = Utils.findRequiredView(source, R.id.iv_select_user_type, "method 'onViewClicked'");
    ivSelectUserTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privaty, "method 'onViewClicked'");
    tvPrivatyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here instead of touching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserType = null;
    target.etPhone = null;
    target.etPassword = null;
    target.etConfirmPwd = null;
    target.ivIsCheck = null;

    // Listeners are removed before the references are dropped, so these views stop holding
    // anonymous listeners that point at the activity.
    tvUserTypeView.setOnClickListener(null);
    tvUserTypeView = null;
    ivIsCheckView.setOnClickListener(null);
    ivIsCheckView = null;
    ivSelectUserTypeView.setOnClickListener(null);
    ivSelectUserTypeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
    tvPrivatyView.setOnClickListener(null);
    tvPrivatyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
