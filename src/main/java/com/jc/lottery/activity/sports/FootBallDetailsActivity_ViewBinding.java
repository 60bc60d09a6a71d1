/*
 * Connects FootBallDetailsActivity's @BindView fields and its onViewClicked handler to views of
 * the inflated layout, in Butter Knife's generated-binding form. The constructor finds each
 * required view by id, casts it to the field's type, and wires the refund button and back row to
 * debounced listeners that forward to onViewClicked. unbind reverses this by clearing the target's
 * fields and both listeners, and it may run only once.
 */
package com.jc.lottery.activity.sports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class FootBallDetailsActivity_ViewBinding implements Unbinder {
  private FootBallDetailsActivity target;

  /**
   * Kept only so unbind can detach the listeners from these two views.
   */
  private View btBettingDetailRefundView;
  private View llyAgreementBackView;

  @UiThread
  public FootBallDetailsActivity_ViewBinding(FootBallDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootBallDetailsActivity_ViewBinding(final FootBallDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.tvBettingItemName = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_name, "field 'tvBettingItemName'", TextView.class);
    target.tvBettingItemTime = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_time, "field 'tvBettingItemTime'", TextView.class);
    target.tvBettingItemId = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_id, "field 'tvBettingItemId'", TextView.class);
    target.tvBettingItemType = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_type, "field 'tvBettingItemType'", TextView.class);
    target.tvDetailTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_total_value, "field 'tvDetailTotalValue'", TextView.class);
    target.tvDetailOddsValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_odds_value, "field 'tvDetailOddsValue'", TextView.class);
    target.tvDetailPotentialValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_potential_value, "field 'tvDetailPotentialValue'", TextView.class);
    target.tvDetailPot = Utils.findRequiredViewAsType(source, R.id.tv_detail_pot, "field 'tvDetailPot'", TextView.class);
    target.tvDetailPotValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_pot_value, "field 'tvDetailPotValue'", TextView.class);
    target.relDetail = Utils.findRequiredViewAsType(source, R.id.rel_detail, "field 'relDetail'", RecyclerView.class);
    // The refund button is both a field and a click source, so it is looked up once, cast
    // separately, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt_betting_detail_refund, "field 'btBettingDetailRefund' and method 'onViewClicked'");
    target.btBettingDetailRefund = Utils.castView(view, R.id.bt_betting_detail_refund, "field 'btBettingDetailRefund'", Button.class);
    btBettingDetailRefundView = view;
    // DebouncingOnClickListener ignores further clicks until the current dispatch finishes, which
    // limits repeated refund requests from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetailTotal = Utils.findRequiredViewAsType(source, R.id.tv_detail_total, "field 'tvDetailTotal'", TextView.class);
    target.tvDetailOdds = Utils.findRequiredViewAsType(source, R.id.tv_detail_odds, "field 'tvDetailOdds'", TextView.class);
    target.tvDetailPotential = Utils.findRequiredViewAsType(source, R.id.tv_detail_potential, "field 'tvDetailPotential'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llyDetailsButton = Utils.findRequiredViewAsType(source, R.id.lly_details_button, "field 'llyDetailsButton'", LinearLayout.class);
    // The back row has no field; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.lly_agreement_back, "method 'onViewClicked'");
    llyAgreementBackView = view;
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
    FootBallDetailsActivity target = this.target;
    // target is cleared first, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBettingItemName = null;
    target.tvBettingItemTime = null;
    target.tvBettingItemId = null;
    target.tvBettingItemType = null;
    target.tvDetailTotalValue = null;
    target.tvDetailOddsValue = null;
    target.tvDetailPotentialValue = null;
    target.tvDetailPot = null;
    target.tvDetailPotValue = null;
    target.relDetail = null;
    target.btBettingDetailRefund = null;
    target.tvDetailTotal = null;
    target.tvDetailOdds = null;
    target.tvDetailPotential = null;
    target.viewLine = null;
    target.llyDetailsButton = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    btBettingDetailRefundView.setOnClickListener(null);
    btBettingDetailRefundView = null;
    llyAgreementBackView.setOnClickListener(null);
    llyAgreementBackView = null;
  }
}
