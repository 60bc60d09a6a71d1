/*
 * Binds the fragment's layout views to its fields and sends clicks on 21 views to its single
 * onViewClicked method, then undoes both in unbind. The constructor finds each view in source by
 * id and puts the field-backed ones straight into the target's fields. Every view that gets a
 * click listener is also kept in one of the private fields below, so unbind can detach the
 * listeners after it has cleared the target's fields. The constructor must finish before unbind,
 * and unbind may run only once per binding.
 */
package com.jc.lottery.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class PersonalCentersFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; a null here is how unbind knows the
   * bindings are already gone.
   */
  private PersonalCentersFragment target;

  /**
   * These View fields exist only so unbind can reach each clicked view again and remove its
   * listener; nothing else reads them.
   */
  private View tvMeDepositView;

  private View tvMeWithdrawalView;

  private View relMeStatisticsView;

  private View tvMeBdConfirmView;

  private View llyMeUpdateView;

  private View llyMeWalletView;

  private View llyMeSettlementView;

  private View llyMeSettlementListView;

  private View llyMeBlueView;

  private View llyMeActivityView;

  private View btMeExitView;

  private View llyMeWeView;

  private View llyMeContactView;

  private View llyMeHelpView;

  private View tvRechargeOkView;

  private View llyMePrintView;

  private View llyMeScanView;

  private View relMeWithdrawalView;

  private View imgMeScanView;

  private View imgMeScanLoginView;

  /**
   * Named after a bare numeric id, because that view is looked up by a literal number rather than
   * an R.id constant.
   */
  private View view2131231054;

  /**
   * Must run on the UI thread with source as the inflated root. Any id not found, or a view of the
   * wrong type, throws here, which leaves the target only partly bound.
   */
  @UiThread
  public PersonalCentersFragment_ViewBinding(final PersonalCentersFragment target, View source) {
    this.target = target;

    // Scratch slot reused for each click target, so the same view can be cast into a field and
    // also given a listener.
    View view;
    target.tvMeUgx = Utils.findRequiredViewAsType(source, R.id.tv_me_ugx, "field 'tvMeUgx'", TextView.class);
    target.tvMeBalance = Utils.findRequiredViewAsType(source, R.id.tv_me_balance, "field 'tvMeBalance'", TextView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", TextView.class);
    target.tvMeSettle = Utils.findRequiredViewAsType(source, R.id.tv_me_settle_money, "field 'tvMeSettle'", TextView.class);
    target.tvMeInvitation = Utils.findRequiredViewAsType(source, R.id.tv_me_invitation, "field 'tvMeInvitation'", TextView.class);
    target.tvMeUser = Utils.findRequiredViewAsType(source, R.id.tv_me_user, "field 'tvMeUser'", TextView.class);
    // Views that are both a field and a click target are looked up once with findRequiredView and
    // then cast with castView, so the field and the listener share one lookup.
    view = Utils.findRequiredView(source, R.id.tv_me_deposit, "field 'tvMeDeposit' and method 'onViewClicked'");
    target.tvMeDeposit = Utils.castView(view, R.id.tv_me_deposit, "field 'tvMeDeposit'", TextView.class);
    tvMeDepositView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. Each listener
    // passes on the clicked view, so onViewClicked has to tell the 21 sources apart by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me_bd_confirm, "field 'tvMeBdConfirm' and method 'onViewClicked'");
    target.tvMeBdConfirm = Utils.castView(view, R.id.tv_me_bd_confirm, "field 'tvMeBdConfirm'", TextView.class);
    tvMeBdConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which does the lookup and the
    // type check in one call.
    target.etMeBd = Utils.findRequiredViewAsType(source, R.id.et_me_bd, "field 'etMeBd'", EditText.class);
    target.llyMeDeposit = Utils.findRequiredViewAsType(source, R.id.lly_me_deposit, "field 'llyMeDeposit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_me_withdrawal, "field 'relMeWithdrawal' and method 'onViewClicked'");
    target.relMeWithdrawal = Utils.castView(view, R.id.rel_me_withdrawal, "field 'relMeWithdrawal'", RelativeLayout.class);
    relMeWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_me_update, "field 'llyMeUpdate' and method 'onViewClicked'");
    target.llyMeUpdate = Utils.castView(view, R.id.lly_me_update, "field 'llyMeUpdate'", LinearLayout.class);
    llyMeUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_me_wallet, "field 'llyMeWallet' and method 'onViewClicked'");
    target.llyMeWallet = Utils.castView(view, R.id.lly_me_wallet, "field 'llyMeWallet'", LinearLayout.class);
    llyMeWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as plain View, so any widget class in the layout passes the type check.
    target.viewMeWallet = Utils.findRequiredViewAsType(source, R.id.view_me_wallet, "field 'viewMeWallet'", View.class);
    target.viewMeUpdate = Utils.findRequiredViewAsType(source, R.id.view_me_update, "field 'viewMeUpdate'", View.class);
    view = Utils.findRequiredView(source, R.id.lly_me_print, "field 'llyMePrint' and method 'onViewClicked'");
    target.llyMePrint = Utils.castView(view, R.id.lly_me_print, "field 'llyMePrint'", LinearLayout.class);
    llyMePrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_me_scan, "field 'llyMeScan' and method 'onViewClicked'");
    target.llyMeScan = Utils.castView(view, R.id.lly_me_scan, "field 'llyMeScan'", LinearLayout.class);
    llyMeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_me_scan, "field 'imgMeScan' and method 'onViewClicked'");
    target.imgMeScan = Utils.castView(view, R.id.img_me_scan, "field 'imgMeScan'", ImageView.class);
    imgMeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name etMeFive does not follow the id et_recharge_five; the binding goes by the id
    // string.
    target.etMeFive = Utils.findRequiredViewAsType(source, R.id.et_recharge_five, "field 'etMeFive'", EditText.class);
    // From here down, the views only receive clicks and get no target field, so the private View
    // field is the only reference kept to each one.
    view = Utils.findRequiredView(source, R.id.tv_me_withdrawal, "method 'onViewClicked'");
    tvMeWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_me_statistics, "method 'onViewClicked'");
    relMeStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_me_settlement, "method 'onViewClicked'");
    llyMeSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_me_settlement_list, "method 'onViewClicked'");
    llyMeSettlementListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_me_blue, "method 'onViewClicked'");
    llyMeBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_me_activity, "method 'onViewClicked'");
    llyMeActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_me_exit, "method 'onViewClicked'");
    btMeExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_me_we, "method 'onViewClicked'");
    llyMeWeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_me_contact, "method 'onViewClicked'");
    llyMeContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_me_help, "method 'onViewClicked'");
    llyMeHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_ok, "method 'onViewClicked'");
    tvRechargeOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_me_scan_login, "method 'onViewClicked'");
    imgMeScanLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is a literal number, so it has to equal the id that the build assigns to a view in
    // this layout, or this lookup throws at bind time.
    view = Utils.findRequiredView(source, 2131231054, "method 'onViewClicked'");
    view2131231054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call nulled target.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalCentersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeated call hits the guard above instead of
    // nulling fields a second time.
    this.target = null;

    // After this block the fragment no longer holds any of the layout's views.
    target.tvMeUgx = null;
    target.tvMeBalance = null;
    target.tvMeName = null;
    target.tvMeSettle = null;
    target.tvMeInvitation = null;
    target.tvMeUser = null;
    target.tvMeDeposit = null;
    target.tvMeBdConfirm = null;
    target.etMeBd = null;
    target.llyMeDeposit = null;
    target.relMeWithdrawal = null;
    target.llyMeUpdate = null;
    target.llyMeWallet = null;
    target.viewMeWallet = null;
    target.viewMeUpdate = null;
    target.llyMePrint = null;
    target.llyMeScan = null;
    target.imgMeScan = null;
    target.etMeFive = null;

    // Each anonymous listener captured target, so detaching the listeners ends the references from
    // the views back to the fragment.
    tvMeDepositView.setOnClickListener(null);
    tvMeDepositView = null;
    tvMeWithdrawalView.setOnClickListener(null);
    tvMeWithdrawalView = null;
    relMeStatisticsView.setOnClickListener(null);
    relMeStatisticsView = null;
    tvMeBdConfirmView.setOnClickListener(null);
    tvMeBdConfirmView = null;
    llyMeUpdateView.setOnClickListener(null);
    llyMeUpdateView = null;
    llyMeWalletView.setOnClickListener(null);
    llyMeWalletView = null;
    llyMeSettlementView.setOnClickListener(null);
    llyMeSettlementView = null;
    llyMeSettlementListView.setOnClickListener(null);
    llyMeSettlementListView = null;
    llyMeBlueView.setOnClickListener(null);
    llyMeBlueView = null;
    llyMeActivityView.setOnClickListener(null);
    llyMeActivityView = null;
    btMeExitView.setOnClickListener(null);
    btMeExitView = null;
    llyMeWeView.setOnClickListener(null);
    llyMeWeView = null;
    llyMeContactView.setOnClickListener(null);
    llyMeContactView = null;
    llyMeHelpView.setOnClickListener(null);
    llyMeHelpView = null;
    tvRechargeOkView.setOnClickListener(null);
    tvRechargeOkView = null;
    llyMePrintView.setOnClickListener(null);
    llyMePrintView = null;
    llyMeScanView.setOnClickListener(null);
    llyMeScanView = null;
    relMeWithdrawalView.setOnClickListener(null);
    relMeWithdrawalView = null;
    imgMeScanView.setOnClickListener(null);
    imgMeScanView = null;
    imgMeScanLoginView.setOnClickListener(null);
    imgMeScanLoginView = null;
    view2131231054.setOnClickListener(null);
    view2131231054 = null;
  }
}
