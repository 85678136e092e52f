/*
 * Connects UserManagerActivity's fields and click handling to its layout views, and undoes that in
 * unbind. The constructor looks up tv_title, iv_add_user and rv_user_manager into the activity's
 * fields. It gives iv_add_user and iv_back debouncing click listeners that both call
 * onViewClicked. Both clickable views are kept so unbind can remove their listeners.
 */
package com.dorvedor.doctor.board.mvp.user_manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvedor.doctor.board.R;

public class UserManagerActivity_ViewBinding implements Unbinder {
  private UserManagerActivity target;

  private View view2131230957;

  private View view2131230958;

  public UserManagerActivity_ViewBinding(UserManagerActivity target) {
    // The window's decor view is the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public UserManagerActivity_ViewBinding(final UserManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The quoted description names what needs this view, for the error raised if the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.iv_add_user, "field 'ivAddUser' and method 'onViewClicked'");
    target.ivAddUser = Utils.castView(view, R.id.iv_add_user, "field 'ivAddUser'", ImageView.class);
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvUserManager = Utils.findRequiredViewAsType(source, R.id.rv_user_manager, "field 'rvUserManager'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the check above instead of touching
    // released views.
    this.target = null;

    target.tvTitle = null;
    target.ivAddUser = null;
    target.rvUserManager = null;

    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
  }
}
