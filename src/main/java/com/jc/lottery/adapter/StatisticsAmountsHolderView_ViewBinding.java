/*
 * Fills the four text fields of a StatisticsAmountsHolderView from its row view and clears them
 * again on unbind. Each lookup must find a TextView under the given id, or the constructor fails
 * with a message naming the field.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class StatisticsAmountsHolderView_ViewBinding implements Unbinder {
  /**
   * This becomes null once unbind has run, and that null is the marker for bindings that were
   * already cleared.
   */
  private StatisticsAmountsHolderView target;

  @UiThread
  public StatisticsAmountsHolderView_ViewBinding(StatisticsAmountsHolderView target, View source) {
    this.target = target;

    target.itemGame = Utils.findRequiredViewAsType(source, R.id.tv_statistics_game, "field 'itemGame'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.tv_statistics_name, "field 'itemName'", TextView.class);
    target.itemSales = Utils.findRequiredViewAsType(source, R.id.tv_statistics_sales, "field 'itemSales'", TextView.class);
    target.itemCashes = Utils.findRequiredViewAsType(source, R.id.tv_statistics_cashes, "field 'itemCashes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsAmountsHolderView target = this.target;
    // The check comes before any field is touched, so a second unbind throws and leaves the
    // holder's fields as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGame = null;
    target.itemName = null;
    target.itemSales = null;
    target.itemCashes = null;
  }
}
