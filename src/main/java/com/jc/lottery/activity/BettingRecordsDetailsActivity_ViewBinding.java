/*
 * Binds the views of a BettingRecordsDetailsActivity layout onto that activity's fields with
 * ButterKnife's Utils lookups, and forwards clicks on the back layout and the refund button to the
 * activity's onViewClicked. The constructor resolves each id under a root view, checks its type
 * and assigns it to the target. The two clickable views are also kept in this object so their
 * listeners can be detached later. unbind is meant to run once after construction: it drops the
 * target, nulls all fourteen bound fields and removes both listeners, and a second call throws.
 */
package com.jc.lottery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class BettingRecordsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here is what marks the bindings as already
   * cleared.
   */
  private BettingRecordsDetailsActivity target;

  /**
   * Kept apart from the activity's own field because unbind nulls that field before it removes the
   * listener from this view.
   */
  private View llyRewardRecordBackView;

  private View btBettingDetailRefundView;

  @UiThread
  public BettingRecordsDetailsActivity_ViewBinding(BettingRecordsDetailsActivity target) {
    // Searches the whole window's decor view, so the activity's content view has to be in place
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BettingRecordsDetailsActivity_ViewBinding(final BettingRecordsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and its error message names the
    // field and method given in this description string.
    view = Utils.findRequiredView(source, R.id.lly_reward_record_back, "field 'llyRewardRecordBack' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is stored on the activity.
    target.llyRewardRecordBack = Utils.castView(view, R.id.lly_reward_record_back, "field 'llyRewardRecordBack'", LinearLayout.class);
    llyRewardRecordBackView = view;
    // Both click listeners call the same onViewClicked, so the activity tells the back layout and
    // the refund button apart by the view passed in; the debouncing base class drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRechargeDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_detail_title, "field 'tvRechargeDetailTitle'", TextView.class);
    target.headerReceiving = Utils.findRequiredViewAsType(source, R.id.header_betting_receiving, "field 'headerReceiving'", ClassicsHeader.class);
    target.srlReceiving = Utils.findRequiredViewAsType(source, R.id.srl_receiving, "field 'srlReceiving'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_betting_detail_refund, "field 'btBettingDetailRefund' and method 'onViewClicked'");
    target.btBettingDetailRefund = Utils.castView(view, R.id.bt_betting_detail_refund, "field 'btBettingDetailRefund'", Button.class);
    btBettingDetailRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBettingGame = Utils.findRequiredViewAsType(source, R.id.tv_betting_game, "field 'tvBettingGame'", TextView.class);
    target.tvBettingIssue = Utils.findRequiredViewAsType(source, R.id.tv_betting_issue, "field 'tvBettingIssue'", TextView.class);
    target.tvBettingStake = Utils.findRequiredViewAsType(source, R.id.tv_betting_stake, "field 'tvBettingStake'", TextView.class);
    target.tvBettingStatus = Utils.findRequiredViewAsType(source, R.id.tv_betting_status, "field 'tvBettingStatus'", TextView.class);
    target.tvBettingMoney = Utils.findRequiredViewAsType(source, R.id.tv_betting_money, "field 'tvBettingMoney'", TextView.class);
    target.llyBettingBet = Utils.findRequiredViewAsType(source, R.id.lly_betting_bet, "field 'llyBettingBet'", LinearLayout.class);
    target.tvBettingClose = Utils.findRequiredViewAsType(source, R.id.tv_betting_close, "field 'tvBettingClose'", TextView.class);
    target.tvBettingDraw = Utils.findRequiredViewAsType(source, R.id.tv_betting_draw, "field 'tvBettingDraw'", TextView.class);
    target.tvBettingDate = Utils.findRequiredViewAsType(source, R.id.tv_betting_date, "field 'tvBettingDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BettingRecordsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above instead of nulling the fields twice.
    this.target = null;

    target.llyRewardRecordBack = null;
    target.tvRechargeDetailTitle = null;
    target.headerReceiving = null;
    target.srlReceiving = null;
    target.btBettingDetailRefund = null;
    target.tvBettingGame = null;
    target.tvBettingIssue = null;
    target.tvBettingStake = null;
    target.tvBettingStatus = null;
    target.tvBettingMoney = null;
    target.llyBettingBet = null;
    target.tvBettingClose = null;
    target.tvBettingDraw = null;
    target.tvBettingDate = null;

    // Removing the listener releases the anonymous class, which captures the activity through the
    // final target parameter.
    llyRewardRecordBackView.setOnClickListener(null);
    llyRewardRecordBackView = null;
    btBettingDetailRefundView.setOnClickListener(null);
    btBettingDetailRefundView = null;
  }
}
