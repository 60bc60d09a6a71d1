/*
 * Fills the eight view fields of a ParamNewestHolderView, including the bet amount and the scratch
 * pick button. The constructor looks each view up by id in the row layout. unbind clears every
 * field so the holder no longer references the views. The adapter reads all of these fields on
 * each bind, so any layout used with this holder must contain every one of the ids.
 */
package com.jc.lottery.adapter.betting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class ParamNewestHolderView_ViewBinding implements Unbinder {
  private ParamNewestHolderView target;

  @UiThread
  public ParamNewestHolderView_ViewBinding(ParamNewestHolderView target, View source) {
    this.target = target;

    target.itemLly = Utils.findRequiredViewAsType(source, R.id.lly_betting_item, "field 'itemLly'", LinearLayout.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_name, "field 'itemName'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_time, "field 'itemTime'", TextView.class);
    target.itemBet = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_bet, "field 'itemBet'", TextView.class);
    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_money, "field 'itemMoney'", TextView.class);
    // itemPick is the button the adapter shows only on the first scratch row and hooks to the
    // reprint request.
    target.itemPick = Utils.findRequiredViewAsType(source, R.id.tv_scratch_pick, "field 'itemPick'", TextView.class);
    target.itemOne = Utils.findRequiredViewAsType(source, R.id.img_betting_one, "field 'itemOne'", ImageView.class);
    target.itemTwo = Utils.findRequiredViewAsType(source, R.id.img_betting_two, "field 'itemTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParamNewestHolderView target = this.target;
    // The null check makes unbind single-use: target is nulled right after, so any repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLly = null;
    target.itemName = null;
    target.itemTime = null;
    target.itemBet = null;
    target.itemMoney = null;
    target.itemPick = null;
    target.itemOne = null;
    target.itemTwo = null;
  }
}
