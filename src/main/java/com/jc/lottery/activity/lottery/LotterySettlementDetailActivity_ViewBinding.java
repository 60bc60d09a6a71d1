/*
 * Binds a LotterySettlementDetailActivity's settlement-preview views into the activity's fields
 * and attaches debounced click listeners to two views, both forwarding to onViewClicked. The
 * examine button is both a field and a click source, while the back container is a click source
 * only. This binding therefore keeps its own reference to each for detaching listeners later.
 * Binding runs once in a constructor; unbind nulls the activity fields, then removes both
 * listeners, and throws if called again.
 */
package com.jc.lottery.activity.lottery;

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

public class LotterySettlementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; null marks a binding already
   * released.
   */
  private LotterySettlementDetailActivity target;

  /**
   * Held only so unbind can clear the listeners; unbind dereferences both without a null check and
   * relies on the constructor having set them.
   */
  private View btSettlementDetailExamineView;
  private View llySettlementBackView;

  @UiThread
  public LotterySettlementDetailActivity_ViewBinding(LotterySettlementDetailActivity target) {
    // The decor view is the lookup root, so the activity's content view has to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotterySettlementDetailActivity_ViewBinding(final LotterySettlementDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with IllegalStateException when the id is absent, and castView fails
    // the same way if the view is not a Button; each message quotes the description string.
    view = Utils.findRequiredView(source, R.id.bt_settlement_detail_examine, "field 'btSettlementDetailExamine' and method 'onViewClicked'");
    target.btSettlementDetailExamine = Utils.castView(view, R.id.bt_settlement_detail_examine, "field 'btSettlementDetailExamine'", Button.class);
    btSettlementDetailExamineView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // double tap on the examine button triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The remaining preview fields are plain lookups with no listeners; any id missing from the
    // layout aborts the whole binding with an exception.
    target.llySettlementDetailExamine = Utils.findRequiredViewAsType(source, R.id.lly_settlement_detail_examine, "field 'llySettlementDetailExamine'", LinearLayout.class);
    target.tvPreviewGame = Utils.findRequiredViewAsType(source, R.id.tv_preview_game, "field 'tvPreviewGame'", TextView.class);
    target.tvPreviewExchangeCommission = Utils.findRequiredViewAsType(source, R.id.tv_preview_exchange_commission, "field 'tvPreviewExchangeCommission'", TextView.class);
    target.tvPreviewCommissionRatio = Utils.findRequiredViewAsType(source, R.id.tv_preview_commission_ratio, "field 'tvPreviewCommissionRatio'", TextView.class);
    target.tvPreviewSalesCommission = Utils.findRequiredViewAsType(source, R.id.tv_preview_sales_commission, "field 'tvPreviewSalesCommission'", TextView.class);
    target.tvPreviewSalesCommissionRatio = Utils.findRequiredViewAsType(source, R.id.tv_preview_sales_commission_ratio, "field 'tvPreviewSalesCommissionRatio'", TextView.class);
    target.tvPreviewTotalCommission = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_commission, "field 'tvPreviewTotalCommission'", TextView.class);
    target.tvPreviewPayable = Utils.findRequiredViewAsType(source, R.id.tv_preview_payable, "field 'tvPreviewPayable'", TextView.class);
    target.tvPreviewTotalSettlementAmount = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_settlement_amount, "field 'tvPreviewTotalSettlementAmount'", TextView.class);
    target.srlReceiving = Utils.findRequiredViewAsType(source, R.id.srl_receiving, "field 'srlReceiving'", SmartRefreshLayout.class);
    target.headerReceiving = Utils.findRequiredViewAsType(source, R.id.header_receiving, "field 'headerReceiving'", ClassicsHeader.class);

    target.tvPreviewTotalRewards = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_rewards, "field 'tvPreviewTotalRewards'", TextView.class);
    target.tvPreviewTotalSettlementStatus = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_settlement_status, "field 'tvPreviewTotalSettlementStatus'", TextView.class);
    target.tvPreviewTotalSettlementTime = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_settlement_time, "field 'tvPreviewTotalSettlementTime'", TextView.class);
    target.tvPreviewCash = Utils.findRequiredViewAsType(source, R.id.tv_preview_cash, "field 'tvPreviewCash'", TextView.class);
    target.tvPreviewSale = Utils.findRequiredViewAsType(source, R.id.tv_preview_sale, "field 'tvPreviewSale'", TextView.class);

    target.tvPreviewTotalSettlementFixedQuota = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_settlement_fixed_quota, "field 'tvPreviewTotalSettlementFixedQuota'", TextView.class);
    target.tvPreviewTotalSettlementSurplusQuota = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_settlement_surplus_quota, "field 'tvPreviewTotalSettlementSurplusQuota'", TextView.class);
    target.tvPreviewTotalSettlementUsedQuota = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_settlement_used_quota, "field 'tvPreviewTotalSettlementUsedQuota'", TextView.class);
    // Field and id are worded differently here; only R.id.tv_preview_total_settle_quota has to
    // exist in the layout, and the field name is just the assignment target.
    target.tvPreviewTotalSettlementSettleQuota = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_settle_quota, "field 'tvPreviewTotalSettlementSettleQuota'", TextView.class);

    // No activity field receives this view, so the reference kept in llySettlementBackView is the
    // only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.lly_settlement_back, "method 'onViewClicked'");
    llySettlementBackView = view;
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
    LotterySettlementDetailActivity target = this.target;
    // A second unbind stops here because this.target is cleared on the next line before anything
    // else runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to the views so the views can be collected
    // with the layout.
    target.btSettlementDetailExamine = null;
    target.llySettlementDetailExamine = null;
    target.tvPreviewGame = null;
    target.tvPreviewExchangeCommission = null;
    target.tvPreviewCommissionRatio = null;
    target.tvPreviewSalesCommission = null;
    target.tvPreviewSalesCommissionRatio = null;
    target.tvPreviewTotalCommission = null;
    target.tvPreviewPayable = null;
    target.tvPreviewTotalSettlementAmount = null;
    target.srlReceiving = null;
    target.headerReceiving = null;
    target.tvPreviewTotalRewards = null;
    target.tvPreviewTotalSettlementStatus = null;
    target.tvPreviewTotalSettlementTime = null;
    target.tvPreviewCash = null;
    target.tvPreviewSale = null;
    target.tvPreviewTotalSettlementFixedQuota = null;
    target.tvPreviewTotalSettlementSurplusQuota = null;
    target.tvPreviewTotalSettlementUsedQuota = null;
    target.tvPreviewTotalSettlementSettleQuota = null;

    // Removing the listeners severs the captured reference each holds to the activity, so views
    // kept elsewhere do not retain it.
    btSettlementDetailExamineView.setOnClickListener(null);
    btSettlementDetailExamineView = null;
    llySettlementBackView.setOnClickListener(null);
    llySettlementBackView = null;
  }
}
