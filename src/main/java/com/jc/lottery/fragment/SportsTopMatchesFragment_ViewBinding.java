/*
 * Binds a RecyclerView and a NoScrollViewPager from a layout into two fragment fields, with no
 * click handling. The constructor binds both views, and unbind nulls them once.
 */
package com.jc.lottery.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;
import com.jc.lottery.view.NoScrollViewPager;

public class SportsTopMatchesFragment_ViewBinding implements Unbinder {
  private SportsTopMatchesFragment target;

  /**
   * Throws at bind time if either id is missing or has the wrong view class.
   */
  @UiThread
  public SportsTopMatchesFragment_ViewBinding(SportsTopMatchesFragment target, View source) {
    this.target = target;

    target.relMatchesTop = Utils.findRequiredViewAsType(source, R.id.rel_matches_top, "field 'relMatchesTop'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pagers, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportsTopMatchesFragment target = this.target;
    // A second unbind call throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relMatchesTop = null;
    target.viewPager = null;
  }
}
