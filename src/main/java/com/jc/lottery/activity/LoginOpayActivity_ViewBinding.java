/*
 * Routes clicks on LoginOpayActivity's lly_login_opay view to its onViewClicked and removes that
 * listener again in unbind.
 */
package com.jc.lottery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class LoginOpayActivity_ViewBinding implements Unbinder {
  private LoginOpayActivity target;

  private View llyLoginOpayView;

  @UiThread
  public LoginOpayActivity_ViewBinding(LoginOpayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOpayActivity_ViewBinding(final LoginOpayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no lly_login_opay view; the view is kept only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.lly_login_opay, "method 'onViewClicked'");
    llyLoginOpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOpayActivity target = this.target;
    // unbind works once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    llyLoginOpayView.setOnClickListener(null);
    llyLoginOpayView = null;
  }
}
