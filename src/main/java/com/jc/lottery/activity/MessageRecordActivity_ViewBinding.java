/*
 * Links MessageRecordActivity's fields to its layout. The links cover a back row whose taps go to
 * onViewClicked, a title text, a RecyclerView, a no-data row, and a SmartRefreshLayout with its
 * classic header and footer. All lookups happen in the constructor, so a layout missing any of
 * these ids fails at bind time rather than later. unbind nulls the seven fields and removes the
 * back row's listener, and it may be called only once.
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

public class MessageRecordActivity_ViewBinding implements Unbinder {
  private MessageRecordActivity target;

  /**
   * The back row is the only clickable view here. It is kept so its listener can be removed after
   * the activity field is nulled.
   */
  private View llyManualScannerBackView;

  @UiThread
  public MessageRecordActivity_ViewBinding(MessageRecordActivity target) {
    // Binds against the whole window's decor view, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageRecordActivity_ViewBinding(final MessageRecordActivity target, View source) {
    this.target = target;

    View view;
    // castView checks the found view against LinearLayout and throws if the layout uses another
    // type for this id.
    view = Utils.findRequiredView(source, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack' and method 'onViewClicked'");
    target.llyManualScannerBack = Utils.castView(view, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack'", LinearLayout.class);
    llyManualScannerBackView = view;
    // The debouncing listener forwards the tap to onViewClicked through doClick, dropping a repeat
    // tap that comes in before it is re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
    target.relBetting = Utils.findRequiredViewAsType(source, R.id.rel_betting, "field 'relBetting'", RecyclerView.class);
    target.llySettlementNodata = Utils.findRequiredViewAsType(source, R.id.lly_settlement_nodata, "field 'llySettlementNodata'", LinearLayout.class);
    // The refresh layout, header and footer are bound as separate fields, so the activity can
    // drive loading state through each of them directly.
    target.srlReceiving = Utils.findRequiredViewAsType(source, R.id.srl_receiving, "field 'srlReceiving'", SmartRefreshLayout.class);
    target.headerReceiving = Utils.findRequiredViewAsType(source, R.id.header_receiving, "field 'headerReceiving'", ClassicsHeader.class);
    target.footerReceiving = Utils.findRequiredViewAsType(source, R.id.footer_receiving, "field 'footerReceiving'", ClassicsFooter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageRecordActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyManualScannerBack = null;
    target.headerTypeOneTitle = null;
    target.relBetting = null;
    target.llySettlementNodata = null;
    target.srlReceiving = null;
    target.headerReceiving = null;
    target.footerReceiving = null;

    llyManualScannerBackView.setOnClickListener(null);
    llyManualScannerBackView = null;
  }
}
