/*
 * Connects the three views of a SportsAllDateAdapter row holder (the clickable container, the
 * marker image and the name text) to the inflated item view. Each lookup is by id, checks the
 * expected type, and fails if the view is missing. unbind sets the target to null before clearing
 * the fields, so a repeated unbind throws IllegalStateException.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class SportsAllDateAdapter$MatchesDateHolderView_ViewBinding implements Unbinder {
  private SportsAllDateAdapter.MatchesDateHolderView target;

  @UiThread
  public SportsAllDateAdapter$MatchesDateHolderView_ViewBinding(
      SportsAllDateAdapter.MatchesDateHolderView target, View source) {
    this.target = target;

    target.llyMatches = Utils.findRequiredViewAsType(source, R.id.lly_matches, "field 'llyMatches'", LinearLayout.class);
    target.imgMatchesLine = Utils.findRequiredViewAsType(source, R.id.img_matches_line, "field 'imgMatchesLine'", ImageView.class);
    target.tvMatchesName = Utils.findRequiredViewAsType(source, R.id.tv_matches_name, "field 'tvMatchesName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportsAllDateAdapter.MatchesDateHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyMatches = null;
    target.imgMatchesLine = null;
    target.tvMatchesName = null;
  }
}
