/*
 * Binds five views of a G36x7LotteryRecordActivity layout into the activity's fields: the list,
 * the refresh layout with its header and footer, and a back container. It releases them again on
 * unbind. Binding happens once in a constructor; unbind may follow once, and a second call throws.
 * No listeners are registered here.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class G36x7LotteryRecordActivity_ViewBinding implements Unbinder {
  private G36x7LotteryRecordActivity target;

  @UiThread
  public G36x7LotteryRecordActivity_ViewBinding(G36x7LotteryRecordActivity target) {
    // Uses the decor view as the search root, which contains the content already set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public G36x7LotteryRecordActivity_ViewBinding(G36x7LotteryRecordActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, with the quoted field name in the
    // message.
    target.relBetting = Utils.findRequiredViewAsType(source, R.id.rel_betting, "field 'relBetting'", RecyclerView.class);
    target.srlReceiving = Utils.findRequiredViewAsType(source, R.id.srl_receiving, "field 'srlReceiving'", SmartRefreshLayout.class);
    target.headerReceiving = Utils.findRequiredViewAsType(source, R.id.header_receiving, "field 'headerReceiving'", ClassicsHeader.class);
    target.footerReceiving = Utils.findRequiredViewAsType(source, R.id.footer_receiving, "field 'footerReceiving'", ClassicsFooter.class);
    target.llyManualScannerBack = Utils.findRequiredViewAsType(source, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    G36x7LotteryRecordActivity target = this.target;
    // The target is read into a local first so it can be cleared from this binding before its
    // fields are nulled, which makes a second call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only references are removed; the views themselves stay in the hierarchy.
    target.relBetting = null;
    target.srlReceiving = null;
    target.headerReceiving = null;
    target.footerReceiving = null;
    target.llyManualScannerBack = null;
  }
}
