/*
 * Binds SettlementListActivity's back button and three text views by id, and routes back-button
 * clicks to onViewClicked with the clicked view. The constructors resolve the views from the
 * window decor view or from a given root. unbind clears the target, nulls the fields and detaches
 * the listener, and it throws if called a second time.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class SettlementListActivity_ViewBinding implements Unbinder {
  private SettlementListActivity target;

  /**
   * Keeps the back button, the only view with a listener, so unbind can detach it.
   */
  private View view2131231034;

  @UiThread
  public SettlementListActivity_ViewBinding(SettlementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementListActivity_ViewBinding(final SettlementListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack' and method 'onViewClicked'");
    target.llyManualScannerBack = Utils.castView(view, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack'", LinearLayout.class);
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
    target.tvVictoryOne = Utils.findRequiredViewAsType(source, R.id.tv_victory_one, "field 'tvVictoryOne'", TextView.class);
    target.tvVictoryTwo = Utils.findRequiredViewAsType(source, R.id.tv_victory_two, "field 'tvVictoryTwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyManualScannerBack = null;
    target.headerTypeOneTitle = null;
    target.tvVictoryOne = null;
    target.tvVictoryTwo = null;

    view2131231034.setOnClickListener(null);
    view2131231034 = null;
  }
}
