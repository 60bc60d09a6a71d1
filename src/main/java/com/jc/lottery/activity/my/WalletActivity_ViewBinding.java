/*
 * Binds WalletActivity's header title and two tab labels as fields and routes clicks on the header
 * back arrow to onViewClicked(View). Only the back arrow gets a listener here, so any tab-label
 * tap handling has to be set up by the activity itself. unbind nulls the three fields, detaches
 * the arrow's listener, and throws if it is called twice.
 */
package com.jc.lottery.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * The back arrow has no activity field; this reference exists only so unbind can remove its
   * listener.
   */
  private View headerTypeOneBackArrowView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // These views are bound as fields only, with no listeners attached.
    target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
    target.tvVictoryOne = Utils.findRequiredViewAsType(source, R.id.tv_victory_one, "field 'tvVictoryOne'", TextView.class);
    target.tvVictoryTwo = Utils.findRequiredViewAsType(source, R.id.tv_victory_two, "field 'tvVictoryTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_type_one_back_arrow, "method 'onViewClicked'");
    headerTypeOneBackArrowView = view;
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
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTypeOneTitle = null;
    target.tvVictoryOne = null;
    target.tvVictoryTwo = null;

    headerTypeOneBackArrowView.setOnClickListener(null);
    headerTypeOneBackArrowView = null;
  }
}
