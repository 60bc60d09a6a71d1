/*
 * Looks up the views of a CashSunmiRecordActivity layout by resource id, stores each one in a
 * field of the activity, and clears those fields again on unbind. A constructor binds once, either
 * against the window's decor view or against a given root. Unbind may follow once; a second call
 * throws. No click listeners are attached here, so the binding holds only view references.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Cash Record记录
 */
public class CashSunmiRecordActivity_ViewBinding implements Unbinder {
  private CashSunmiRecordActivity target;

  @UiThread
  public CashSunmiRecordActivity_ViewBinding(CashSunmiRecordActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashSunmiRecordActivity_ViewBinding(CashSunmiRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field in its message, if the id
    // is absent under source or the view has another class, so a layout change fails at bind time.
    target.relBetting = Utils.findRequiredViewAsType(source, R.id.rel_betting, "field 'relBetting'", RecyclerView.class);

    target.tvBettingTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'tvBettingTitle'", TextView.class);
    target.llySettlementNodata = Utils.findRequiredViewAsType(source, R.id.lly_settlement_nodata, "field 'llySettlementNodata'", LinearLayout.class);
    target.llyManualScannerBack = Utils.findRequiredViewAsType(source, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack'", LinearLayout.class);
    target.srlReceiving = Utils.findRequiredViewAsType(source, R.id.srl_receiving, "field 'srlReceiving'", SmartRefreshLayout.class);
    target.headerReceiving = Utils.findRequiredViewAsType(source, R.id.header_receiving, "field 'headerReceiving'", ClassicsHeader.class);
    target.footerReceiving = Utils.findRequiredViewAsType(source, R.id.footer_receiving, "field 'footerReceiving'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashSunmiRecordActivity target = this.target;
    // this.target is cleared on the next line before any field is touched, so a repeated unbind
    // stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected once the activity releases its
    // layout.
    target.relBetting = null;

    target.tvBettingTitle = null;
    target.llySettlementNodata = null;
    target.llyManualScannerBack = null;
    target.srlReceiving = null;
    target.headerReceiving = null;
    target.footerReceiving = null;
  }
}
