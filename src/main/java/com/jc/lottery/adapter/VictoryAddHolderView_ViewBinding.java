/*
 * Binds the views of one match row layout to the fields of a VictoryAddHolderView and later
 * releases them. The constructor looks up each id inside the given source view and stores the
 * typed view on the target. unbind clears those same fields and the stored target, so it has to
 * come after construction and can run only once.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class VictoryAddHolderView_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value here marks the bindings as already cleared.
   */
  private VictoryAddHolderView target;

  @UiThread
  public VictoryAddHolderView_ViewBinding(VictoryAddHolderView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the requested
    // type, so the inflated layout must contain all seventeen views.
    target.itemHostName = Utils.findRequiredViewAsType(source, R.id.tv_item_host_name, "field 'itemHostName'", TextView.class);
    target.itemAwayName = Utils.findRequiredViewAsType(source, R.id.tv_item_away_name, "field 'itemAwayName'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'itemTime'", TextView.class);
    target.tvVictoryHostOne = Utils.findRequiredViewAsType(source, R.id.tv_victory_host_one, "field 'tvVictoryHostOne'", TextView.class);
    target.tvVictoryHostTwo = Utils.findRequiredViewAsType(source, R.id.tv_victory_host_two, "field 'tvVictoryHostTwo'", TextView.class);
    target.tvVictoryHostThree = Utils.findRequiredViewAsType(source, R.id.tv_victory_host_three, "field 'tvVictoryHostThree'", TextView.class);
    target.tvVictoryHostFour = Utils.findRequiredViewAsType(source, R.id.tv_victory_host_four, "field 'tvVictoryHostFour'", TextView.class);
    target.tvVictoryHostFive = Utils.findRequiredViewAsType(source, R.id.tv_victory_host_five, "field 'tvVictoryHostFive'", TextView.class);
    target.tvVictoryAwayOne = Utils.findRequiredViewAsType(source, R.id.tv_victory_away_one, "field 'tvVictoryAwayOne'", TextView.class);
    target.tvVictoryAwayTwo = Utils.findRequiredViewAsType(source, R.id.tv_victory_away_two, "field 'tvVictoryAwayTwo'", TextView.class);
    target.tvVictoryAwayThree = Utils.findRequiredViewAsType(source, R.id.tv_victory_away_three, "field 'tvVictoryAwayThree'", TextView.class);
    target.tvVictoryAwayFour = Utils.findRequiredViewAsType(source, R.id.tv_victory_away_four, "field 'tvVictoryAwayFour'", TextView.class);
    target.tvVictoryAwayFive = Utils.findRequiredViewAsType(source, R.id.tv_victory_away_five, "field 'tvVictoryAwayFive'", TextView.class);
    target.tvOneNum = Utils.findRequiredViewAsType(source, R.id.tv_one_num, "field 'tvOneNum'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    // A ConstraintLayout Group lets the holder toggle the visibility of all its referenced views
    // through this one field.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared first; a second call then finds
    // null and throws instead of clearing again.
    VictoryAddHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the holder no longer keeps this row's views reachable after
    // unbinding.
    target.itemHostName = null;
    target.itemAwayName = null;
    target.itemTime = null;
    target.tvVictoryHostOne = null;
    target.tvVictoryHostTwo = null;
    target.tvVictoryHostThree = null;
    target.tvVictoryHostFour = null;
    target.tvVictoryHostFive = null;
    target.tvVictoryAwayOne = null;
    target.tvVictoryAwayTwo = null;
    target.tvVictoryAwayThree = null;
    target.tvVictoryAwayFour = null;
    target.tvVictoryAwayFive = null;
    target.tvOneNum = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.group = null;
  }
}
