/*
 * Connects the four views of a lottery row to a LotteryHolderView. The constructor looks up each
 * view by id in source and stores it in the holder's field. unbind clears those fields and can run
 * only once.
 */
package com.jc.lottery.adapter.betting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class LotteryHolderView_ViewBinding implements Unbinder {
  private LotteryHolderView target;

  @UiThread
  public LotteryHolderView_ViewBinding(LotteryHolderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.tv_lottery_item_name, "field 'itemName'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.tv_lottery_item_time, "field 'itemTime'", TextView.class);
    target.itemNumber = Utils.findRequiredViewAsType(source, R.id.lly_lottery_item_number, "field 'itemNumber'", LinearLayout.class);
    target.itemLly = Utils.findRequiredViewAsType(source, R.id.lly_lottery_item, "field 'itemLly'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryHolderView target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.itemTime = null;
    target.itemNumber = null;
    target.itemLly = null;
  }
}
