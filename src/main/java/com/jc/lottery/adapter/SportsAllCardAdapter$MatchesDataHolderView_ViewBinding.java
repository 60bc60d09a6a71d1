/*
 * Connects the match-market card holder to its layout. The constructor finds nine views by id,
 * among them the nested RecyclerView and the header, name and body sections, and stores each one
 * in the holder cast to its widget type. unbind nulls the same nine fields. target is cleared
 * first, so a second unbind finds it null and throws "Bindings already cleared."
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class SportsAllCardAdapter$MatchesDataHolderView_ViewBinding implements Unbinder {
  private SportsAllCardAdapter.MatchesDataHolderView target;

  @UiThread
  public SportsAllCardAdapter$MatchesDataHolderView_ViewBinding(
      SportsAllCardAdapter.MatchesDataHolderView target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent from the card layout or the view is not
    // of the given class; the description string names the field in that error.
    target.relMatchesSelect = Utils.findRequiredViewAsType(source, R.id.rel_select, "field 'relMatchesSelect'", RecyclerView.class);
    target.tvSportsAllName = Utils.findRequiredViewAsType(source, R.id.tv_sports_all_name, "field 'tvSportsAllName'", TextView.class);
    target.llySportsAllName = Utils.findRequiredViewAsType(source, R.id.lly_sports_all_name, "field 'llySportsAllName'", LinearLayout.class);
    target.llySportsAllTop = Utils.findRequiredViewAsType(source, R.id.lly_sports_all_top, "field 'llySportsAllTop'", LinearLayout.class);
    target.llySportsAllBottom = Utils.findRequiredViewAsType(source, R.id.lly_sports_all_bottom, "field 'llySportsAllBottom'", LinearLayout.class);
    target.tvSportsAllValueOne = Utils.findRequiredViewAsType(source, R.id.tv_sports_all_value_one, "field 'tvSportsAllValueOne'", TextView.class);
    target.tvSportsAllValueTwo = Utils.findRequiredViewAsType(source, R.id.tv_sports_all_value_two, "field 'tvSportsAllValueTwo'", TextView.class);
    target.tvSportsAllValueThree = Utils.findRequiredViewAsType(source, R.id.tv_sports_all_value_three, "field 'tvSportsAllValueThree'", TextView.class);
    target.imgLeaguesRight = Utils.findRequiredViewAsType(source, R.id.img_leagues_right, "field 'imgLeaguesRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportsAllCardAdapter.MatchesDataHolderView target = this.target;
    // Calling unbind twice is an error, and this check runs before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relMatchesSelect = null;
    target.tvSportsAllName = null;
    target.llySportsAllName = null;
    target.llySportsAllTop = null;
    target.llySportsAllBottom = null;
    target.tvSportsAllValueOne = null;
    target.tvSportsAllValueTwo = null;
    target.tvSportsAllValueThree = null;
    target.imgLeaguesRight = null;
  }
}
