/*
 * Wires the six views of one football bet-record row into the fields of
 * BettingFootBallRecordAdapter.BettingFootBallHolderView, and releases them again. The constructor
 * runs when ButterKnife.bind is called on the holder and stores each view it finds by ID. unbind
 * clears those fields and the target reference, and may be called only once.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class BettingFootBallRecordAdapter$BettingFootBallHolderView_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private BettingFootBallRecordAdapter.BettingFootBallHolderView target;

  @UiThread
  public BettingFootBallRecordAdapter$BettingFootBallHolderView_ViewBinding(BettingFootBallRecordAdapter.BettingFootBallHolderView target,
      View source) {
    this.target = target;

    // A lookup throws, naming the field, if the ID is absent from the row or the view is not of
    // the given class, so the layout must contain all six views.
    target.llyBettingItem = Utils.findRequiredViewAsType(source, R.id.lly_betting_item, "field 'llyBettingItem'", RelativeLayout.class);
    target.tvBettingItemName = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_name, "field 'tvBettingItemName'", TextView.class);
    target.tvBettingItemTime = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_time, "field 'tvBettingItemTime'", TextView.class);
    target.tvBettingItemId = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_id, "field 'tvBettingItemId'", TextView.class);
    target.tvBettingItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_money, "field 'tvBettingItemMoney'", TextView.class);
    target.tvBettingItemType = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_type, "field 'tvBettingItemType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BettingFootBallRecordAdapter.BettingFootBallHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyBettingItem = null;
    target.tvBettingItemName = null;
    target.tvBettingItemTime = null;
    target.tvBettingItemId = null;
    target.tvBettingItemMoney = null;
    target.tvBettingItemType = null;
  }
}
