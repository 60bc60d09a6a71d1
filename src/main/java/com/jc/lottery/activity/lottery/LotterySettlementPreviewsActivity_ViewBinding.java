/*
 * Connects a LotterySettlementPreviewsActivity to its layout by finding each required view by id
 * under a source view and storing it in the matching activity field. The submit button and the
 * back layout get debounced click listeners that forward to target.onViewClicked, and their views
 * are kept for later cleanup. unbind reverses this by nulling every field and removing both
 * listeners, and it must be called at most once per instance. Construction must follow inflation
 * of the layout, since any missing id causes an exception.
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

public class LotterySettlementPreviewsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private LotterySettlementPreviewsActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View btPreviewSubmitView;

  private View llyRewardRecordBackView;

  @UiThread
  public LotterySettlementPreviewsActivity_ViewBinding(LotterySettlementPreviewsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotterySettlementPreviewsActivity_ViewBinding(final LotterySettlementPreviewsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when the id is absent or the view has another type, with
    // the quoted field description in the error message.
    target.tvPreviewTotalReward = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_reward, "field 'tvPreviewTotalReward'", TextView.class);
    target.tvPreviewExchangeCommission = Utils.findRequiredViewAsType(source, R.id.tv_preview_exchange_commission, "field 'tvPreviewExchangeCommission'", TextView.class);
    target.tvPreviewCommissionRatio = Utils.findRequiredViewAsType(source, R.id.tv_preview_commission_ratio, "field 'tvPreviewCommissionRatio'", TextView.class);
    target.tvPreviewSalesCommission = Utils.findRequiredViewAsType(source, R.id.tv_preview_sales_commission, "field 'tvPreviewSalesCommission'", TextView.class);
    target.tvPreviewSalesCommissionRatio = Utils.findRequiredViewAsType(source, R.id.tv_preview_sales_commission_ratio, "field 'tvPreviewSalesCommissionRatio'", TextView.class);
    target.tvPreviewPayable = Utils.findRequiredViewAsType(source, R.id.tv_preview_payable, "field 'tvPreviewPayable'", TextView.class);
    target.tvPreviewTotalSettlementAmount = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_settlement_amount, "field 'tvPreviewTotalSettlementAmount'", TextView.class);
    // Looked up as a plain View first so the same reference serves both the cast field and the
    // listener registration.
    view = Utils.findRequiredView(source, R.id.bt_preview_submit, "field 'btPreviewSubmit' and method 'onViewClicked'");
    target.btPreviewSubmit = Utils.castView(view, R.id.bt_preview_submit, "field 'btPreviewSubmit'", Button.class);
    btPreviewSubmitView = view;
    // The debouncing listener filters rapid repeated taps, and the View passed on lets
    // onViewClicked tell the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_reward_record_back, "field 'llyRewardRecordBack' and method 'onViewClicked'");
    target.llyRewardRecordBack = Utils.castView(view, R.id.lly_reward_record_back, "field 'llyRewardRecordBack'", LinearLayout.class);
    llyRewardRecordBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id lly_settlement_previews_money is bound to the field named llyRewardRecordMoney.
    target.llyRewardRecordMoney = Utils.findRequiredViewAsType(source, R.id.lly_settlement_previews_money, "field 'llyRewardRecordMoney'", LinearLayout.class);
    target.headerReceiving = Utils.findRequiredViewAsType(source, R.id.header_receiving, "field 'headerReceiving'", ClassicsHeader.class);
    target.srlPreview = Utils.findRequiredViewAsType(source, R.id.srl_preview, "field 'srlPreview'", SmartRefreshLayout.class);
    target.tvPreviewTotalSettlementStart = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_settlement_start, "field 'tvPreviewTotalSettlementStart'", TextView.class);
    target.tvPreviewTotalSettlementEnd = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_settlement_end, "field 'tvPreviewTotalSettlementEnd'", TextView.class);
    target.tvPreviewCash = Utils.findRequiredViewAsType(source, R.id.tv_preview_cash, "field 'tvPreviewCash'", TextView.class);
    target.tvPreviewSale = Utils.findRequiredViewAsType(source, R.id.tv_preview_sale, "field 'tvPreviewSale'", TextView.class);
    target.tvPreviewTotalSettlementFixedQuota = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_settlement_fixed_quota, "field 'tvPreviewTotalSettlementFixedQuota'", TextView.class);
    target.tvPreviewTotalSettlementSurplusQuota = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_settlement_surplus_quota, "field 'tvPreviewTotalSettlementSurplusQuota'", TextView.class);
    target.tvPreviewTotalSettlementUsedQuota = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_settlement_used_quota, "field 'tvPreviewTotalSettlementUsedQuota'", TextView.class);
    target.tvPreviewTotalSettlementSettleQuota = Utils.findRequiredViewAsType(source, R.id.tv_preview_total_settle_quota, "field 'tvPreviewTotalSettlementSettleQuota'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotterySettlementPreviewsActivity target = this.target;
    // A second unbind on the same instance fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call is rejected by the check
    // above.
    this.target = null;

    target.tvPreviewTotalReward = null;
    target.tvPreviewExchangeCommission = null;
    target.tvPreviewCommissionRatio = null;
    target.tvPreviewSalesCommission = null;
    target.tvPreviewSalesCommissionRatio = null;
    target.tvPreviewPayable = null;
    target.tvPreviewTotalSettlementAmount = null;
    target.btPreviewSubmit = null;
    target.llyRewardRecordBack = null;
    target.llyRewardRecordMoney = null;
    target.headerReceiving = null;
    target.srlPreview = null;
    target.tvPreviewTotalSettlementStart = null;
    target.tvPreviewTotalSettlementEnd = null;
    target.tvPreviewCash = null;
    target.tvPreviewSale = null;
    target.tvPreviewTotalSettlementFixedQuota = null;
    target.tvPreviewTotalSettlementSurplusQuota = null;
    target.tvPreviewTotalSettlementUsedQuota = null;
    target.tvPreviewTotalSettlementSettleQuota = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    btPreviewSubmitView.setOnClickListener(null);
    btPreviewSubmitView = null;
    llyRewardRecordBackView.setOnClickListener(null);
    llyRewardRecordBackView = null;
  }
}
