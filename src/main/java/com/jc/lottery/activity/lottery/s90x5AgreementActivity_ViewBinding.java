/*
 * Wires s90x5AgreementActivity's back row. The constructor looks the row up, stores it in the
 * activity's llyAgreementBack field and sends its clicks to onViewClicked, and unbind undoes both.
 * The binding keeps its own reference to the view so it can still remove the listener after the
 * activity field is cleared.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class s90x5AgreementActivity_ViewBinding implements Unbinder {
  private s90x5AgreementActivity target;

  private View llyAgreementBackView;

  @UiThread
  public s90x5AgreementActivity_ViewBinding(s90x5AgreementActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public s90x5AgreementActivity_ViewBinding(final s90x5AgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lly_agreement_back, "field 'llyAgreementBack' and method 'onViewClicked'");
    target.llyAgreementBack = Utils.castView(view, R.id.lly_agreement_back, "field 'llyAgreementBack'", LinearLayout.class);
    llyAgreementBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    s90x5AgreementActivity target = this.target;
    // Calling unbind a second time fails here instead of quietly clearing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyAgreementBack = null;

    llyAgreementBackView.setOnClickListener(null);
    llyAgreementBackView = null;
  }
}
