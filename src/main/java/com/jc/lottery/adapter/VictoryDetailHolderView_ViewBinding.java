/*
 * Binds the four TextViews of a VictoryDetailHolderView (row number, host name, score and result)
 * by id from the row view, and nulls them in unbind, which throws if called twice.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class VictoryDetailHolderView_ViewBinding implements Unbinder {
  private VictoryDetailHolderView target;

  @UiThread
  public VictoryDetailHolderView_ViewBinding(VictoryDetailHolderView target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, naming the field in its
    // message.
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_away_num, "field 'itemNum'", TextView.class);
    target.itemHostName = Utils.findRequiredViewAsType(source, R.id.tv_item_host_name, "field 'itemHostName'", TextView.class);
    target.itemScore = Utils.findRequiredViewAsType(source, R.id.tv_item_score, "field 'itemScore'", TextView.class);
    target.itemResult = Utils.findRequiredViewAsType(source, R.id.tv_item_result, "field 'itemResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VictoryDetailHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.itemNum = null;
    target.itemHostName = null;
    target.itemScore = null;
    target.itemResult = null;
  }
}
