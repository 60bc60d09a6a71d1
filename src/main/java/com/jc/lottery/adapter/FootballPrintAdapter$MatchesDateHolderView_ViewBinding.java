/*
 * Wires the row container and the name text of one match-date row into
 * FootballPrintAdapter.MatchesDateHolderView, and clears them on unbind. A missing or mistyped
 * view makes the constructor throw, and a second unbind throws because target is already null.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class FootballPrintAdapter$MatchesDateHolderView_ViewBinding implements Unbinder {
  private FootballPrintAdapter.MatchesDateHolderView target;

  @UiThread
  public FootballPrintAdapter$MatchesDateHolderView_ViewBinding(FootballPrintAdapter.MatchesDateHolderView target,
      View source) {
    this.target = target;

    target.llyMatches = Utils.findRequiredViewAsType(source, R.id.lly_matches, "field 'llyMatches'", LinearLayout.class);
    target.tvMatchesName = Utils.findRequiredViewAsType(source, R.id.tv_matches_name, "field 'tvMatchesName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the null check and the clearing work on one value.
    FootballPrintAdapter.MatchesDateHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyMatches = null;
    target.tvMatchesName = null;
  }
}
