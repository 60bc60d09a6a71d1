/*
 * Connects LottoStatisticsAmountsActivity to its layout. The constructor assigns thirteen view
 * fields on the activity and attaches click handlers to seven views, and unbind clears all of
 * them. Five of the clickable views are also stored as activity fields, while the delete and right
 * rows are wired only for clicks. Each handler is a ButterKnife DebouncingOnClickListener that
 * forwards to the single onViewClicked, so the activity must branch on the view id. The private
 * View fields exist only so that unbind can detach those listeners.
 */
package com.jc.lottery.activity.lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class LottoStatisticsAmountsActivity_ViewBinding implements Unbinder {
  private LottoStatisticsAmountsActivity target;

  private View llyManualScannerBackView;

  private View llyManualScannerDelView;

  private View llyManualScannerRightView;

  private View tvSelectTrueView;

  private View tvSelectDismissView;

  private View tvSelectStartTimeView;

  private View tvSelectEndTimeView;

  @UiThread
  public LottoStatisticsAmountsActivity_ViewBinding(LottoStatisticsAmountsActivity target) {
    // Searches from the decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LottoStatisticsAmountsActivity_ViewBinding(final LottoStatisticsAmountsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a LinearLayout and fails with the quoted description otherwise.
    view = Utils.findRequiredView(source, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack' and method 'onViewClicked'");
    target.llyManualScannerBack = Utils.castView(view, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack'", LinearLayout.class);
    llyManualScannerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The class argument must match the declared type of the activity field;
    // findRequiredViewAsType fails if the view in the layout is of another type.
    target.relPaymentTitle = Utils.findRequiredViewAsType(source, R.id.rel_payment_title, "field 'relPaymentTitle'", TextView.class);
    target.relPaymentUgx = Utils.findRequiredViewAsType(source, R.id.rel_payment_ugx, "field 'relPaymentUgx'", TextView.class);
    target.relPaymentRecord = Utils.findRequiredViewAsType(source, R.id.rel_payment_record, "field 'relPaymentRecord'", RecyclerView.class);
    // The refresh header and layout are only assigned here; no listener is attached to them in
    // this class.
    target.headerReceiving = Utils.findRequiredViewAsType(source, R.id.header_receiving, "field 'headerReceiving'", ClassicsHeader.class);
    target.srlReceiving = Utils.findRequiredViewAsType(source, R.id.srl_receiving, "field 'srlReceiving'", SmartRefreshLayout.class);
    // The two date labels and the dismiss and true labels all route to the same onViewClicked, so
    // the activity must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_select_start_time, "field 'tvSelectStartTime' and method 'onViewClicked'");
    target.tvSelectStartTime = Utils.castView(view, R.id.tv_select_start_time, "field 'tvSelectStartTime'", TextView.class);
    tvSelectStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_end_time, "field 'tvSelectEndTime' and method 'onViewClicked'");
    target.tvSelectEndTime = Utils.castView(view, R.id.tv_select_end_time, "field 'tvSelectEndTime'", TextView.class);
    tvSelectEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_dismiss, "field 'tvSelectDismiss' and method 'onViewClicked'");
    target.tvSelectDismiss = Utils.castView(view, R.id.tv_select_dismiss, "field 'tvSelectDismiss'", TextView.class);
    tvSelectDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_true, "field 'tvSelectTrue' and method 'onViewClicked'");
    target.tvSelectTrue = Utils.castView(view, R.id.tv_select_true, "field 'tvSelectTrue'", TextView.class);
    tvSelectTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyStatisticsSelect = Utils.findRequiredViewAsType(source, R.id.lly_statistics_select, "field 'llyStatisticsSelect'", LinearLayout.class);
    // llySelectTime is bound as a RelativeLayout, so the view with this id in the layout must be
    // one.
    target.llySelectTime = Utils.findRequiredViewAsType(source, R.id.lly_select_time, "field 'llySelectTime'", RelativeLayout.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    // The del and right rows get listeners but no activity field; only the private copies kept
    // here allow unbind to detach them.
    view = Utils.findRequiredView(source, R.id.lly_manual_scanner_del, "method 'onViewClicked'");
    llyManualScannerDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_manual_scanner_right, "method 'onViewClicked'");
    llyManualScannerRightView = view;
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
    LottoStatisticsAmountsActivity target = this.target;
    // Stops a second unbind, which would otherwise read fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views; any use of them after
    // unbind sees null.
    target.llyManualScannerBack = null;
    target.relPaymentTitle = null;
    target.relPaymentUgx = null;
    target.relPaymentRecord = null;
    target.headerReceiving = null;
    target.srlReceiving = null;
    target.tvSelectStartTime = null;
    target.tvSelectEndTime = null;
    target.tvSelectDismiss = null;
    target.tvSelectTrue = null;
    target.llyStatisticsSelect = null;
    target.llySelectTime = null;
    target.tvSelectTime = null;

    // Listeners are removed before the references are dropped, so clicks no longer reach the
    // activity after this.
    llyManualScannerBackView.setOnClickListener(null);
    llyManualScannerBackView = null;
    llyManualScannerDelView.setOnClickListener(null);
    llyManualScannerDelView = null;
    llyManualScannerRightView.setOnClickListener(null);
    llyManualScannerRightView = null;
    tvSelectTrueView.setOnClickListener(null);
    tvSelectTrueView = null;
    tvSelectDismissView.setOnClickListener(null);
    tvSelectDismissView = null;
    tvSelectStartTimeView.setOnClickListener(null);
    tvSelectStartTimeView = null;
    tvSelectEndTimeView.setOnClickListener(null);
    tvSelectEndTimeView = null;
  }
}
