/*
 * Wires the scanner details layout into the fields of ScannerDetailsActivity, and sends taps on
 * the back row and on the submit button to its onViewClicked handler. The constructor looks up
 * each view by resource id under the given root, casts it to the field's type and stores it. A
 * layout that lacks one of these ids, or holds a different view class under it, therefore fails
 * while the binding is built rather than later. unbind reverses this work: it clears every field
 * set here and detaches both click listeners, and it may run only once per binding.
 */
package com.jc.lottery.activity.scanner;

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
import com.zhy.android.percent.support.PercentLinearLayout;

public class ScannerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null and uses that null to detect a
   * second unbind call.
   */
  private ScannerDetailsActivity target;

  /**
   * The back row view, kept so that unbind can still detach its click listener after the target's
   * fields are cleared.
   */
  private View view7f08013a;

  /**
   * The submit button, kept for the same reason as the back row.
   */
  private View view7f08004c;

  @UiThread
  public ScannerDetailsActivity_ViewBinding(ScannerDetailsActivity target) {
    // Uses the window's decor view as the search root, so the lookups succeed only if the
    // activity's layout has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScannerDetailsActivity_ViewBinding(final ScannerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the handler, so a missing view reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack' and method 'onViewClicked'");
    target.llyManualScannerBack = Utils.castView(view, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack'", LinearLayout.class);
    view7f08013a = view;
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables itself, so a
    // double tap calls onViewClicked once. Both views share that handler, which tells them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the required lookup and the checked cast in one step, for views
    // that need no listener.
    target.llyScannerDetailsMoney = Utils.findRequiredViewAsType(source, R.id.lly_scanner_details_money, "field 'llyScannerDetailsMoney'", LinearLayout.class);
    target.llyScannerDetailsState = Utils.findRequiredViewAsType(source, R.id.lly_scanner_details_state, "field 'llyScannerDetailsState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_scanner_details_submit, "field 'btnScannerDetailsSubmit' and method 'onViewClicked'");
    target.btnScannerDetailsSubmit = Utils.castView(view, R.id.btn_scanner_details_submit, "field 'btnScannerDetailsSubmit'", Button.class);
    view7f08004c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScannerDetailsGame = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_game, "field 'tvScannerDetailsGame'", TextView.class);
    target.tvScannerDetailsRecipient = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_recipient, "field 'tvScannerDetailsRecipient'", TextView.class);
    target.tvScannerDetailsRecipientName = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_recipient_name, "field 'tvScannerDetailsRecipientName'", TextView.class);
    target.tvScannerDetailsWinState = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_win_state, "field 'tvScannerDetailsWinState'", TextView.class);
    target.tvScannerDetailsCashState = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_cash_state, "field 'tvScannerDetailsCashState'", TextView.class);
    target.tvScannerDetailsActiveState = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_active_state, "field 'tvScannerDetailsActiveState'", TextView.class);
    target.tvScannerDetailsOrder = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_order, "field 'tvScannerDetailsOrder'", TextView.class);
    target.tvScannerDetailsActiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_active_money, "field 'tvScannerDetailsActiveMoney'", TextView.class);
    target.tvScannerDetailsWinStates = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_win_states, "field 'tvScannerDetailsWinStates'", TextView.class);
    target.tvScannerDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_money, "field 'tvScannerDetailsMoney'", TextView.class);
    target.llyScannerDetailsOne = Utils.findRequiredViewAsType(source, R.id.lly_scanner_details_one, "field 'llyScannerDetailsOne'", PercentLinearLayout.class);
    target.llyScannerDetailsTwo = Utils.findRequiredViewAsType(source, R.id.lly_scanner_details_two, "field 'llyScannerDetailsTwo'", PercentLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScannerDetailsActivity target = this.target;
    // A second unbind finds no target, so it throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; using them afterwards gives a
    // NullPointerException.
    target.llyManualScannerBack = null;
    target.llyScannerDetailsMoney = null;
    target.llyScannerDetailsState = null;
    target.btnScannerDetailsSubmit = null;
    target.tvScannerDetailsGame = null;
    target.tvScannerDetailsRecipient = null;
    target.tvScannerDetailsRecipientName = null;
    target.tvScannerDetailsWinState = null;
    target.tvScannerDetailsCashState = null;
    target.tvScannerDetailsActiveState = null;
    target.tvScannerDetailsOrder = null;
    target.tvScannerDetailsActiveMoney = null;
    target.tvScannerDetailsWinStates = null;
    target.tvScannerDetailsMoney = null;
    target.llyScannerDetailsOne = null;
    target.llyScannerDetailsTwo = null;

    // The listeners are removed so the views no longer hold the anonymous handlers, which
    // reference the target activity.
    view7f08013a.setOnClickListener(null);
    view7f08013a = null;
    view7f08004c.setOnClickListener(null);
    view7f08004c = null;
  }
}
