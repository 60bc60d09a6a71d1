/*
 * Fills the fields of a VictoryConfirmAddView from its row view and later clears them. The
 * constructor runs once per holder through ButterKnife.bind and looks up each of the thirteen
 * TextViews by id. unbind drops the holder and nulls the same fields, and may run only once.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class VictoryConfirmAddView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private VictoryConfirmAddView target;

  @UiThread
  public VictoryConfirmAddView_ViewBinding(VictoryConfirmAddView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
    // TextView; the quoted field description names the culprit in that error.
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_away_num, "field 'itemNum'", TextView.class);
    target.itemHostName = Utils.findRequiredViewAsType(source, R.id.tv_item_host_name, "field 'itemHostName'", TextView.class);
    target.itemAwayName = Utils.findRequiredViewAsType(source, R.id.tv_item_away_name, "field 'itemAwayName'", TextView.class);
    target.tvVictoryHostOne = Utils.findRequiredViewAsType(source, R.id.tv_item_type_host_one, "field 'tvVictoryHostOne'", TextView.class);
    target.tvVictoryHostTwo = Utils.findRequiredViewAsType(source, R.id.tv_item_type_host_two, "field 'tvVictoryHostTwo'", TextView.class);
    target.tvVictoryHostThree = Utils.findRequiredViewAsType(source, R.id.tv_item_type_host_three, "field 'tvVictoryHostThree'", TextView.class);
    target.tvVictoryHostFour = Utils.findRequiredViewAsType(source, R.id.tv_item_type_host_four, "field 'tvVictoryHostFour'", TextView.class);
    target.tvVictoryHostFive = Utils.findRequiredViewAsType(source, R.id.tv_item_type_host_five, "field 'tvVictoryHostFive'", TextView.class);
    target.tvVictoryAwayOne = Utils.findRequiredViewAsType(source, R.id.tv_item_type_away_one, "field 'tvVictoryAwayOne'", TextView.class);
    target.tvVictoryAwayTwo = Utils.findRequiredViewAsType(source, R.id.tv_item_type_away_two, "field 'tvVictoryAwayTwo'", TextView.class);
    target.tvVictoryAwayThree = Utils.findRequiredViewAsType(source, R.id.tv_item_type_away_three, "field 'tvVictoryAwayThree'", TextView.class);
    target.tvVictoryAwayFour = Utils.findRequiredViewAsType(source, R.id.tv_item_type_away_four, "field 'tvVictoryAwayFour'", TextView.class);
    target.tvVictoryAwayFive = Utils.findRequiredViewAsType(source, R.id.tv_item_type_away_five, "field 'tvVictoryAwayFive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VictoryConfirmAddView target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the views, so a holder that outlives
    // its row keeps no views alive.
    target.itemNum = null;
    target.itemHostName = null;
    target.itemAwayName = null;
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
  }
}
