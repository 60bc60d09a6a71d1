/*
 * Wires the views of a match-date row into its holder: the constructor finds each id in the row
 * view and stores it in the holder's field, and unbind sets those fields back to null. The
 * constructor must run before the holder's fields are read, and unbind may run only once.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class MatchesDatasAdapter$MatchesDataHolderView_ViewBinding implements Unbinder {
  private MatchesDatasAdapter.MatchesDataHolderView target;

  @UiThread
  public MatchesDatasAdapter$MatchesDataHolderView_ViewBinding(MatchesDatasAdapter.MatchesDataHolderView target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from the row or holds another view
    // type, so the layout must carry all six ids with these types.
    target.imgMatchesLeft = Utils.findRequiredViewAsType(source, R.id.img_matches_left, "field 'imgMatchesLeft'", ImageView.class);
    target.imgMatchesRight = Utils.findRequiredViewAsType(source, R.id.img_matches_right, "field 'imgMatchesRight'", ImageView.class);
    target.tvMatchesName = Utils.findRequiredViewAsType(source, R.id.tv_matches_name, "field 'tvMatchesName'", TextView.class);
    target.tvMatchesDate = Utils.findRequiredViewAsType(source, R.id.tv_matches_date, "field 'tvMatchesDate'", TextView.class);
    target.tvMatchesCardName = Utils.findRequiredViewAsType(source, R.id.tv_matches_card_name, "field 'tvMatchesCardName'", TextView.class);
    target.relMatches = Utils.findRequiredViewAsType(source, R.id.rel_matches, "field 'relMatches'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchesDatasAdapter.MatchesDataHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind throw at the check above.
    this.target = null;

    target.imgMatchesLeft = null;
    target.imgMatchesRight = null;
    target.tvMatchesName = null;
    target.tvMatchesDate = null;
    target.tvMatchesCardName = null;
    target.relMatches = null;
  }
}
