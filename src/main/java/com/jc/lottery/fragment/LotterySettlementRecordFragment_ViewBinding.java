/*
 * Binds the settlement record fragment's llySettlementNodata layout and its XListView to views
 * found by ID in a given root view, and nulls both again on unbind.
 */
package com.jc.lottery.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;
import com.jc.lottery.view.XListView;

public class LotterySettlementRecordFragment_ViewBinding implements Unbinder {
  private LotterySettlementRecordFragment target;

  @UiThread
  public LotterySettlementRecordFragment_ViewBinding(LotterySettlementRecordFragment target,
      View source) {
    this.target = target;

    target.llySettlementNodata = Utils.findRequiredViewAsType(source, R.id.lly_settlement_nodata, "field 'llySettlementNodata'", LinearLayout.class);
    // XListView is a project class; the lookup throws IllegalStateException if the view with this
    // ID is not one.
    target.xlvSettlement = Utils.findRequiredViewAsType(source, R.id.xlv_settlement, "field 'xlvSettlement'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotterySettlementRecordFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llySettlementNodata = null;
    target.xlvSettlement = null;
  }
}
