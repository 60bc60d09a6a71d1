/*
 * Binds SportsGameActivity's layout. llySportLottery is looked up as a LinearLayout field, and the
 * back view forwards debounced clicks to onViewClicked(View). unbind nulls the field, detaches the
 * listener, and throws if it is called twice.
 */
package com.jc.lottery.activity.sports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class SportsGameActivity_ViewBinding implements Unbinder {
  private SportsGameActivity target;

  private View llySportBackView;

  @UiThread
  public SportsGameActivity_ViewBinding(SportsGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportsGameActivity_ViewBinding(final SportsGameActivity target, View source) {
    this.target = target;

    View view;
    target.llySportLottery = Utils.findRequiredViewAsType(source, R.id.lly_sport_lottery, "field 'llySportLottery'", LinearLayout.class);
    // Bound for its click only. No activity field holds the back view, so llySportBackView is the
    // sole reference unbind uses.
    view = Utils.findRequiredView(source, R.id.lly_sport_back, "method 'onViewClicked'");
    llySportBackView = view;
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
    SportsGameActivity target = this.target;
    // A second unbind throws here rather than clearing an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llySportLottery = null;

    llySportBackView.setOnClickListener(null);
    llySportBackView = null;
  }
}
