/*
 * Binds the eight views of one lottery-list row to the fields of a MyLotteryHolderView, and clears
 * them again on unbind. The constructor fills every field from the inflated row, and unbind nulls
 * each one.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

/**
 * The constructor and unbind must be used in that order, and unbind may run only once per
 * instance.
 */
public class MyLotterysAdapters$MyLotteryHolderView_ViewBinding implements Unbinder {
  private MyLotterysAdapters.MyLotteryHolderView target;

  @UiThread
  public MyLotterysAdapters$MyLotteryHolderView_ViewBinding(
      MyLotterysAdapters.MyLotteryHolderView target, View source) {
    this.target = target;

    // Each lookup is required: if the inflated layout lacks one of these ids or the view has
    // another type, ButterKnife throws instead of leaving the field null, so both row layouts must
    // contain all eight ids.
    target.llyMyLotteryItem = Utils.findRequiredViewAsType(source, R.id.lly_my_lottery_item, "field 'llyMyLotteryItem'", RelativeLayout.class);
    target.relSItemOne = Utils.findRequiredViewAsType(source, R.id.rel_item_one, "field 'relSItemOne'", RelativeLayout.class);
    target.relSItemTwo = Utils.findRequiredViewAsType(source, R.id.rel_item_two, "field 'relSItemTwo'", RelativeLayout.class);
    target.tvItemOne = Utils.findRequiredViewAsType(source, R.id.tv_item_one, "field 'tvItemOne'", TextView.class);
    target.tvItemTwo = Utils.findRequiredViewAsType(source, R.id.tv_item_two, "field 'tvItemTwo'", TextView.class);
    target.imgLotteryIcon = Utils.findRequiredViewAsType(source, R.id.img_lottery_icon, "field 'imgLotteryIcon'", ImageView.class);
    target.imgLotteryIcons = Utils.findRequiredViewAsType(source, R.id.img_lottery_icons, "field 'imgLotteryIcons'", ImageView.class);
    target.tvLotteryGmae = Utils.findRequiredViewAsType(source, R.id.tv_lottery_game, "field 'tvLotteryGmae'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLotterysAdapters.MyLotteryHolderView target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views, so they are not kept
    // alive through the holder.
    target.llyMyLotteryItem = null;
    target.relSItemOne = null;
    target.relSItemTwo = null;
    target.tvItemOne = null;
    target.tvItemTwo = null;
    target.imgLotteryIcon = null;
    target.imgLotteryIcons = null;
    target.tvLotteryGmae = null;
  }
}
