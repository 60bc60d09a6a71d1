/*
 * Connects LotterySettlementNewestActivity to its layout. The constructor fills the two date text
 * fields and attaches click handlers to the back row, the preview button and the end-date row, and
 * unbind reverses it. Each handler is a ButterKnife DebouncingOnClickListener that forwards the
 * clicked view to onViewClicked, so the activity tells the three apart by view id. The listener
 * views are kept in fields here only so that unbind can detach them.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class LotterySettlementNewestActivity_ViewBinding implements Unbinder {
  private LotterySettlementNewestActivity target;

  private View llySettlementBackView;

  private View btnSettlementPreviewView;

  private View llyLotterySettlementEndsView;

  @UiThread
  public LotterySettlementNewestActivity_ViewBinding(LotterySettlementNewestActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotterySettlementNewestActivity_ViewBinding(final LotterySettlementNewestActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted description if the id is missing from the layout or
    // the view has another type.
    target.tvLotterySettlementStarts = Utils.findRequiredViewAsType(source, R.id.tv_lottery_settlement_starts, "field 'tvLotterySettlementStarts'", TextView.class);
    target.tvLotterySettlementEnds = Utils.findRequiredViewAsType(source, R.id.tv_lottery_settlement_ends, "field 'tvLotterySettlementEnds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_settlement_back, "method 'onViewClicked'");
    llySettlementBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settlement_preview, "method 'onViewClicked'");
    btnSettlementPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_lottery_settlement_ends, "method 'onViewClicked'");
    llyLotterySettlementEndsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LotterySettlementNewestActivity target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLotterySettlementStarts = null;
    target.tvLotterySettlementEnds = null;

    // Listeners are cleared so that the views stop calling into the activity after unbinding.
    llySettlementBackView.setOnClickListener(null);
    llySettlementBackView = null;
    btnSettlementPreviewView.setOnClickListener(null);
    btnSettlementPreviewView = null;
    llyLotterySettlementEndsView.setOnClickListener(null);
    llyLotterySettlementEndsView = null;
  }
}
