/*
 * Wires a BettingFootBallRecordActivity to the views in its layout. The constructors look up each
 * required view by resource id, cast it to the field's type and store it on the activity. They
 * also attach a debounced click handler to the back container that forwards clicks to the
 * activity's onViewClicked. unbind reverses this by nulling the fields and detaching that
 * listener, and it can succeed only once per binding.
 */
package com.jc.lottery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class BettingFootBallRecordActivity_ViewBinding implements Unbinder {
  private BettingFootBallRecordActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view7f08013a;

  @UiThread
  public BettingFootBallRecordActivity_ViewBinding(BettingFootBallRecordActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BettingFootBallRecordActivity_ViewBinding(final BettingFootBallRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, when the id is absent instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack' and method 'onViewClicked'");
    target.llyManualScannerBack = Utils.castView(view, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack'", LinearLayout.class);
    view7f08013a = view;
    // The debouncing listener drops clicks that arrive in quick succession before calling the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
    target.relBetting = Utils.findRequiredViewAsType(source, R.id.rel_betting, "field 'relBetting'", RecyclerView.class);
    target.llySettlementNodata = Utils.findRequiredViewAsType(source, R.id.lly_settlement_nodata, "field 'llySettlementNodata'", LinearLayout.class);
    target.srlReceiving = Utils.findRequiredViewAsType(source, R.id.srl_receiving, "field 'srlReceiving'", SmartRefreshLayout.class);
    target.headerReceiving = Utils.findRequiredViewAsType(source, R.id.header_receiving, "field 'headerReceiving'", ClassicsHeader.class);
    target.footerReceiving = Utils.findRequiredViewAsType(source, R.id.footer_receiving, "field 'footerReceiving'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BettingFootBallRecordActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyManualScannerBack = null;
    target.headerTypeOneTitle = null;
    target.relBetting = null;
    target.llySettlementNodata = null;
    target.srlReceiving = null;
    target.headerReceiving = null;
    target.footerReceiving = null;

    // Detaching the listener drops its reference to the activity, so the view no longer holds it.
    view7f08013a.setOnClickListener(null);
    view7f08013a = null;
  }
}
