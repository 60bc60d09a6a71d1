/*
 * Attaches the two views of a SportsAllCardListAdapter row holder to its inflated item view, and
 * detaches them again on unbind. The constructor looks up each view by id and expected type, and
 * fails if either view is missing.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class SportsAllCardListAdapter$MatchesDataHolderView_ViewBinding implements Unbinder {
  private SportsAllCardListAdapter.MatchesDataHolderView target;

  @UiThread
  public SportsAllCardListAdapter$MatchesDataHolderView_ViewBinding(
      SportsAllCardListAdapter.MatchesDataHolderView target, View source) {
    this.target = target;

    target.relMatchesSelect = Utils.findRequiredViewAsType(source, R.id.rel_select, "field 'relMatchesSelect'", RecyclerView.class);
    target.tvSportsAllHandicap = Utils.findRequiredViewAsType(source, R.id.tv_sports_all_handicap, "field 'tvSportsAllHandicap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportsAllCardListAdapter.MatchesDataHolderView target = this.target;
    // The target reference acts as the bound flag, so calling unbind a second time throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relMatchesSelect = null;
    target.tvSportsAllHandicap = null;
  }
}
