/*
 * Binds the views of one VictoryHolderView to its layout, then later releases them, in
 * ButterKnife's Unbinder pattern. The constructor looks up each view by resource id inside the
 * given source view and stores it on the target's fields. unbind() clears those same fields and
 * the stored target. Calls must go constructor first, then unbind() at most once, because a second
 * unbind() finds the target already null and throws.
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

public class VictoryHolderView_ViewBinding implements Unbinder {
  /**
   * Holds the holder only between construction and unbind(); it is null afterwards, and that is
   * how unbind() detects a repeated call.
   */
  private VictoryHolderView target;

  @UiThread
  public VictoryHolderView_ViewBinding(VictoryHolderView target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, which throws if the id is absent from
    // source or the view is not of the given class; the quoted text names the field in that error.
    // itemNums and itemNum are bound from two different ids, tv_item_away_nums and
    // tv_item_away_num.
    target.itemNums = Utils.findRequiredViewAsType(source, R.id.tv_item_away_nums, "field 'itemNums'", TextView.class);
    target.itemLlyVictoryOne = Utils.findRequiredViewAsType(source, R.id.lly_victory_item_one, "field 'itemLlyVictoryOne'", LinearLayout.class);
    target.itemLlyVictoryTwo = Utils.findRequiredViewAsType(source, R.id.lly_victory_item_two, "field 'itemLlyVictoryTwo'", LinearLayout.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_away_num, "field 'itemNum'", TextView.class);
    target.itemHostName = Utils.findRequiredViewAsType(source, R.id.tv_item_host_name, "field 'itemHostName'", TextView.class);
    target.itemAwayName = Utils.findRequiredViewAsType(source, R.id.tv_item_away_name, "field 'itemAwayName'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'itemTime'", TextView.class);
    target.itemLlyOne = Utils.findRequiredViewAsType(source, R.id.lly_item_one, "field 'itemLlyOne'", LinearLayout.class);
    target.itemLlyTwo = Utils.findRequiredViewAsType(source, R.id.lly_item_two, "field 'itemLlyTwo'", LinearLayout.class);
    target.tvVictoryOne = Utils.findRequiredViewAsType(source, R.id.tv_victory_one, "field 'tvVictoryOne'", TextView.class);
    target.tvVictoryTwo = Utils.findRequiredViewAsType(source, R.id.tv_victory_two, "field 'tvVictoryTwo'", TextView.class);
    target.tvVictoryThree = Utils.findRequiredViewAsType(source, R.id.tv_victory_three, "field 'tvVictoryThree'", TextView.class);
    target.tvVictoryFour = Utils.findRequiredViewAsType(source, R.id.tv_victory_four, "field 'tvVictoryFour'", TextView.class);
    target.tvVictoryFive = Utils.findRequiredViewAsType(source, R.id.tv_victory_five, "field 'tvVictoryFive'", TextView.class);
    target.tvVictorySix = Utils.findRequiredViewAsType(source, R.id.tv_victory_six, "field 'tvVictorySix'", TextView.class);
    target.tvVictorySeven = Utils.findRequiredViewAsType(source, R.id.tv_victory_seven, "field 'tvVictorySeven'", TextView.class);
    target.tvVictoryEight = Utils.findRequiredViewAsType(source, R.id.tv_victory_eight, "field 'tvVictoryEight'", TextView.class);
    target.tvVictoryNine = Utils.findRequiredViewAsType(source, R.id.tv_victory_nine, "field 'tvVictoryNine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before nulling this.target, so the fields below can still be
    // cleared through it.
    VictoryHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the holder's references to the row's views, so the holder
    // no longer keeps that view tree reachable after unbinding.
    target.itemNums = null;
    target.itemLlyVictoryOne = null;
    target.itemLlyVictoryTwo = null;
    target.itemNum = null;
    target.itemHostName = null;
    target.itemAwayName = null;
    target.itemTime = null;
    target.itemLlyOne = null;
    target.itemLlyTwo = null;
    target.tvVictoryOne = null;
    target.tvVictoryTwo = null;
    target.tvVictoryThree = null;
    target.tvVictoryFour = null;
    target.tvVictoryFive = null;
    target.tvVictorySix = null;
    target.tvVictorySeven = null;
    target.tvVictoryEight = null;
    target.tvVictoryNine = null;
  }
}
