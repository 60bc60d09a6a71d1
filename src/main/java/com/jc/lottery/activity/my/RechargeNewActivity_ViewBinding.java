/*
 * Connects RechargeNewActivity's views. A back row, four preset recharge labels, a confirm label
 * and one more view known only by a numeric id all send their clicks to onViewClicked(View), which
 * tells them apart by id. The amount EditText and three display labels (tvMoney, tvRechargeNum,
 * tvSna) are bound as fields only. unbind clears the ten activity fields and then detaches and
 * drops the seven listener views.
 */
package com.jc.lottery.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class RechargeNewActivity_ViewBinding implements Unbinder {
  private RechargeNewActivity target;

  private View llyAgreementBackView;

  private View tvRechargeFourView;

  /**
   * Holds the view bound by raw id further down so unbind can remove its listener; no activity
   * field refers to it.
   */
  private View view2131230857;

  private View tvRechargeOkView;

  private View tvRechargeOneView;

  private View tvRechargeThreeView;

  private View tvRechargeTwoView;

  @UiThread
  public RechargeNewActivity_ViewBinding(RechargeNewActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeNewActivity_ViewBinding(final RechargeNewActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found, cast into its activity field where it has one, remembered here
    // and given a debounced listener. findRequiredView throws at the first id it cannot find, so
    // the order only affects which missing view is reported.
    view = Utils.findRequiredView(source, R.id.lly_agreement_back, "field 'llyAgreementBack' and method 'onViewClicked'");
    target.llyAgreementBack = Utils.castView(view, R.id.lly_agreement_back, "field 'llyAgreementBack'", LinearLayout.class);
    llyAgreementBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_one, "field 'tvRechargeOne' and method 'onViewClicked'");
    target.tvRechargeOne = Utils.castView(view, R.id.tv_recharge_one, "field 'tvRechargeOne'", TextView.class);
    tvRechargeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_two, "field 'tvRechargeTwo' and method 'onViewClicked'");
    target.tvRechargeTwo = Utils.castView(view, R.id.tv_recharge_two, "field 'tvRechargeTwo'", TextView.class);
    tvRechargeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_three, "field 'tvRechargeThree' and method 'onViewClicked'");
    target.tvRechargeThree = Utils.castView(view, R.id.tv_recharge_three, "field 'tvRechargeThree'", TextView.class);
    tvRechargeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_four, "field 'tvRechargeFour' and method 'onViewClicked'");
    target.tvRechargeFour = Utils.castView(view, R.id.tv_recharge_four, "field 'tvRechargeFour'", TextView.class);
    tvRechargeFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step but sets no listener, so taps on the
    // amount box or the labels never reach onViewClicked.
    target.etRechargeFive = Utils.findRequiredViewAsType(source, R.id.et_recharge_five, "field 'etRechargeFive'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_ok, "field 'tvRechargeOk' and method 'onViewClicked'");
    target.tvRechargeOk = Utils.castView(view, R.id.tv_recharge_ok, "field 'tvRechargeOk'", TextView.class);
    tvRechargeOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRechargeNum = Utils.findRequiredViewAsType(source, R.id.tv_recharge_num, "field 'tvRechargeNum'", TextView.class);
    target.tvSna = Utils.findRequiredViewAsType(source, R.id.tv_sna, "field 'tvSna'", TextView.class);
    // Bound by a literal resource id instead of an R.id constant. That number must still point to
    // a view in this layout, or binding throws here.
    view = Utils.findRequiredView(source, 2131230857, "method 'onViewClicked'");
    view2131230857 = view;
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
    RechargeNewActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of acting on
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyAgreementBack = null;
    target.tvRechargeOne = null;
    target.tvRechargeTwo = null;
    target.tvRechargeThree = null;
    target.tvRechargeFour = null;
    target.etRechargeFive = null;
    target.tvMoney = null;
    target.tvRechargeOk = null;
    target.tvRechargeNum = null;
    target.tvSna = null;

    // Listeners are removed in a different order from binding, which has no effect. All seven
    // stored views are detached and then nulled.
    llyAgreementBackView.setOnClickListener(null);
    llyAgreementBackView = null;
    tvRechargeFourView.setOnClickListener(null);
    tvRechargeFourView = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
    tvRechargeOkView.setOnClickListener(null);
    tvRechargeOkView = null;
    tvRechargeOneView.setOnClickListener(null);
    tvRechargeOneView = null;
    tvRechargeThreeView.setOnClickListener(null);
    tvRechargeThreeView = null;
    tvRechargeTwoView.setOnClickListener(null);
    tvRechargeTwoView = null;
  }
}
