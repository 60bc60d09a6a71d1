/*
 * Connects SportsMatchesFragment to its two RecyclerViews: the constructor looks both up by id in
 * the given root view with a required type, and unbind clears them.
 */
package com.jc.lottery.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class SportsMatchesFragment_ViewBinding implements Unbinder {
  private SportsMatchesFragment target;

  @UiThread
  public SportsMatchesFragment_ViewBinding(SportsMatchesFragment target, View source) {
    this.target = target;

    target.relMatchesTop = Utils.findRequiredViewAsType(source, R.id.rel_matches_top, "field 'relMatchesTop'", RecyclerView.class);
    target.relMatchesData = Utils.findRequiredViewAsType(source, R.id.rel_matches_data, "field 'relMatchesData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportsMatchesFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relMatchesTop = null;
    target.relMatchesData = null;
  }
}
