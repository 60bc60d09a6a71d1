package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

/**
 * Fills each holder field from the row view by id. findRequiredViewAsType fails when the id is
 * absent or the view has another type.
 */
public class SportOrderSinglesAdapter$MatchesDataHolderView_ViewBinding implements Unbinder {
  private SportOrderSinglesAdapter.MatchesDataHolderView target;

  @UiThread
  public SportOrderSinglesAdapter$MatchesDataHolderView_ViewBinding(
      SportOrderSinglesAdapter.MatchesDataHolderView target, View source) {
    this.target = target;

    target.imgSinglesDel = Utils.findRequiredViewAsType(source, R.id.img_singles_del, "field 'imgSinglesDel'", ImageView.class);
    target.tvSinglesItem = Utils.findRequiredViewAsType(source, R.id.tv_singles_item, "field 'tvSinglesItem'", TextView.class);
    target.tvSinglesItemName = Utils.findRequiredViewAsType(source, R.id.tv_singles_item_name, "field 'tvSinglesItemName'", TextView.class);
    target.tvSinglesItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_singles_item_price, "field 'tvSinglesItemPrice'", TextView.class);
    target.tvSinglesItemTipContent = Utils.findRequiredViewAsType(source, R.id.tv_singles_item_tip_content, "field 'tvSinglesItemTipContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportOrderSinglesAdapter.MatchesDataHolderView target = this.target;
    // Unbinding is allowed once; a second call throws. The fields are nulled so the holder no
    // longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSinglesDel = null;
    target.tvSinglesItem = null;
    target.tvSinglesItemName = null;
    target.tvSinglesItemPrice = null;
    target.tvSinglesItemTipContent = null;
  }
}
