/*
 * Implements ButterKnife's Unbinder for ScratchCardHolderView. The constructor looks up each of
 * the eight row views in the inflated item by id and stores it in the matching holder field, and
 * unbind sets those fields back to null. findRequiredViewAsType throws if an id is missing from
 * the layout or its view has a different type, so scratch_card_item and these ids must match.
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

public class ScratchCardHolderView_ViewBinding implements Unbinder {
  private ScratchCardHolderView target;

  @UiThread
  public ScratchCardHolderView_ViewBinding(ScratchCardHolderView target, View source) {
    this.target = target;

    target.relScratch = Utils.findRequiredViewAsType(source, R.id.rel_scratch, "field 'relScratch'", RelativeLayout.class);
    target.relSItemOne = Utils.findRequiredViewAsType(source, R.id.rel_item_one, "field 'relSItemOne'", RelativeLayout.class);
    target.relSItemTwo = Utils.findRequiredViewAsType(source, R.id.rel_item_two, "field 'relSItemTwo'", RelativeLayout.class);
    target.tvItemOne = Utils.findRequiredViewAsType(source, R.id.tv_item_one, "field 'tvItemOne'", TextView.class);
    target.tvItemTwo = Utils.findRequiredViewAsType(source, R.id.tv_item_two, "field 'tvItemTwo'", TextView.class);
    target.imgScratch = Utils.findRequiredViewAsType(source, R.id.img_scratch, "field 'imgScratch'", ImageView.class);
    target.tvScratchGame = Utils.findRequiredViewAsType(source, R.id.tv_scratch_game, "field 'tvScratchGame'", TextView.class);
    target.tvScratchMoney = Utils.findRequiredViewAsType(source, R.id.tv_scratch_money, "field 'tvScratchMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScratchCardHolderView target = this.target;
    // target is cleared before the fields, so a binding can be unbound only once; a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relScratch = null;
    target.relSItemOne = null;
    target.relSItemTwo = null;
    target.tvItemOne = null;
    target.tvItemTwo = null;
    target.imgScratch = null;
    target.tvScratchGame = null;
    target.tvScratchMoney = null;
  }
}
