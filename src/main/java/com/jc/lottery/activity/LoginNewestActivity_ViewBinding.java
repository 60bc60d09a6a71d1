/*
 * Connects LoginNewestActivity's view fields and click handler to its layout. The constructor
 * looks up each view and stores the password icon and both text fields in the activity. Clicks on
 * the password icon, the login button and the register link are routed to onViewClicked. The
 * one-argument constructor binds against the window's decor view. unbind reverses all of this and
 * may run only once.
 */
package com.jc.lottery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class LoginNewestActivity_ViewBinding implements Unbinder {
  private LoginNewestActivity target;

  private View imgLoginPasswordView;

  private View btnLoginView;

  private View txLoginRegisterPhoneView;

  @UiThread
  public LoginNewestActivity_ViewBinding(LoginNewestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginNewestActivity_ViewBinding(final LoginNewestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is not in the layout, so a renamed
    // or removed view fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_login_password, "field 'imgLoginPassword' and method 'onViewClicked'");
    target.imgLoginPassword = Utils.castView(view, R.id.img_login_password, "field 'imgLoginPassword'", ImageView.class);
    imgLoginPasswordView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap doesn't call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    // The login button and register link get no activity fields; their views are held here only so
    // unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_login_register_phone, "method 'onViewClicked'");
    txLoginRegisterPhoneView = view;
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
    LoginNewestActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds these views after unbind.
    target.imgLoginPassword = null;
    target.etLoginName = null;
    target.etLoginPassword = null;

    imgLoginPasswordView.setOnClickListener(null);
    imgLoginPasswordView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    txLoginRegisterPhoneView.setOnClickListener(null);
    txLoginRegisterPhoneView = null;
  }
}
