/*
 * Fills the three fields of MatchesDateHolderView from its matches_date_item view, throwing if an
 * id is missing or belongs to a view of another type. unbind clears those fields and the target
 * itself, so a second unbind throws IllegalStateException.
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

public class MatchesDateAdapter$MatchesDateHolderView_ViewBinding implements Unbinder {
  private MatchesDateAdapter.MatchesDateHolderView target;

  @UiThread
  public MatchesDateAdapter$MatchesDateHolderView_ViewBinding(MatchesDateAdapter.MatchesDateHolderView target,
      View source) {
    this.target = target;

    // These lookups run when the holder calls ButterKnife.bind in its constructor.
    target.llyMatches = Utils.findRequiredViewAsType(source, R.id.lly_matches, "field 'llyMatches'", LinearLayout.class);
    target.imgMatchesLine = Utils.findRequiredViewAsType(source, R.id.img_matches_line, "field 'imgMatchesLine'", ImageView.class);
    target.tvMatchesName = Utils.findRequiredViewAsType(source, R.id.tv_matches_name, "field 'tvMatchesName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchesDateAdapter.MatchesDateHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the null check.
    this.target = null;

    target.llyMatches = null;
    target.imgMatchesLine = null;
    target.tvMatchesName = null;
  }
}
