/*
 * Binds the ticket detail screen's views into fields of LottoScannerDetailsActivity and sends taps
 * on the back row and the submit button to its onViewClicked method. The two-argument constructor
 * looks up every view by resource id under a root view and casts each one to its field's type. It
 * also keeps the two clickable views so unbind can detach their listeners. unbind may run once
 * only; after it, every view field on the activity is null again.
 */
package com.jc.lottery.activity.scanner;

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
import com.zhy.android.percent.support.PercentLinearLayout;

public class LottoScannerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private LottoScannerDetailsActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the typed field on the activity
     * is cleared separately.
     */
    private View llyManualScannerBackView;
    private View btnScannerDetailsSubmitView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    @UiThread
    public LottoScannerDetailsActivity_ViewBinding(LottoScannerDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException naming the
     * field when the id is absent under source. The casts also throw when the view has a different
     * class, so a layout that drops or retypes one of these views fails here.
     */
    @UiThread
    public LottoScannerDetailsActivity_ViewBinding(final LottoScannerDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack' and method 'onViewClicked'");
        target.llyManualScannerBack = Utils.castView(view, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack'", LinearLayout.class);
        llyManualScannerBackView = view;
        // The anonymous listener captures target, so the activity stays reachable from this view
        // until unbind clears the listener. The debouncing base class drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llyScannerDetailsMoney = Utils.findRequiredViewAsType(source, R.id.lly_scanner_details_money, "field 'llyScannerDetailsMoney'", LinearLayout.class);
        target.llyScannerDetailsState = Utils.findRequiredViewAsType(source, R.id.lly_scanner_details_state, "field 'llyScannerDetailsState'", LinearLayout.class);
        // Shares the back row's onViewClicked handler, so the activity has to tell the two apart
        // by the view it receives, for example by its id.
        view = Utils.findRequiredView(source, R.id.btn_scanner_details_submit, "field 'btnScannerDetailsSubmit' and method 'onViewClicked'");
        target.btnScannerDetailsSubmit = Utils.castView(view, R.id.btn_scanner_details_submit, "field 'btnScannerDetailsSubmit'", Button.class);
        btnScannerDetailsSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScannerDetailsGame = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_game, "field 'tvScannerDetailsGame'", TextView.class);
        target.tvScannerDetailsActiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_active_money, "field 'tvScannerDetailsActiveMoney'", TextView.class);
        target.tvScannerDetailsWinStates = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_win_states, "field 'tvScannerDetailsWinStates'", TextView.class);
        target.tvScannerDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_money, "field 'tvScannerDetailsMoney'", TextView.class);
        // Bound as PercentLinearLayout, so the layout must declare that class for these two ids or
        // the type check throws.
        target.llyScannerDetailsOne = Utils.findRequiredViewAsType(source, R.id.lly_scanner_details_one, "field 'llyScannerDetailsOne'", PercentLinearLayout.class);
        target.llyScannerDetailsTwo = Utils.findRequiredViewAsType(source, R.id.lly_scanner_details_two, "field 'llyScannerDetailsTwo'", PercentLinearLayout.class);
        target.tvScannerDetailsIssue = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_issue, "field 'tvScannerDetailsIssue'", TextView.class);
        target.tvScannerDetailsOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_open_time, "field 'tvScannerDetailsOpenTime'", TextView.class);
        target.tvScannerDetailsOpenTerminal = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_open_terminal, "field 'tvScannerDetailsOpenTerminal'", TextView.class);
        target.tvScannerDetailsRecipientBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_recipient_buy_time, "field 'tvScannerDetailsRecipientBuyTime'", TextView.class);
        target.tvScannerDetailsTerminal = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_terminal, "field 'tvScannerDetailsTerminal'", TextView.class);
        target.tvScannerDetailsMultidraw = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_multidraw, "field 'tvScannerDetailsMultidraw'", TextView.class);
        target.tvScannerDetailsWinMoney = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_win_money, "field 'tvScannerDetailsWinMoney'", TextView.class);
        target.tvScannerDetailsHejis = Utils.findRequiredViewAsType(source, R.id.tv_scanner_details_hejis, "field 'tvScannerDetailsHejis'", TextView.class);
        target.relLottoDetail = Utils.findRequiredViewAsType(source, R.id.rel_lotto_detail, "field 'relLottoDetail'", RecyclerView.class);
        // Field name and id differ: relLottoDetailNum is read from rel_scanner_details_num, so
        // renaming either one must keep this pairing.
        target.relLottoDetailNum = Utils.findRequiredViewAsType(source, R.id.rel_scanner_details_num, "field 'relLottoDetailNum'", RecyclerView.class);
        target.llyLottoWin = Utils.findRequiredViewAsType(source, R.id.lly_lotto_win, "field 'llyLottoWin'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LottoScannerDetailsActivity target = this.target;
        // The first call nulled this.target, so a second call stops here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is cleared, so activity code that runs after unbind
        // sees null and must not touch these views.
        target.llyManualScannerBack = null;
        target.llyScannerDetailsMoney = null;
        target.llyScannerDetailsState = null;
        target.btnScannerDetailsSubmit = null;
        target.tvScannerDetailsGame = null;
        target.tvScannerDetailsActiveMoney = null;
        target.tvScannerDetailsWinStates = null;
        target.tvScannerDetailsMoney = null;
        target.llyScannerDetailsOne = null;
        target.llyScannerDetailsTwo = null;
        target.tvScannerDetailsIssue = null;
        target.tvScannerDetailsOpenTime = null;
        target.tvScannerDetailsOpenTerminal = null;
        target.tvScannerDetailsRecipientBuyTime = null;
        target.tvScannerDetailsTerminal = null;
        target.tvScannerDetailsMultidraw = null;
        target.tvScannerDetailsWinMoney = null;
        target.tvScannerDetailsHejis = null;
        target.relLottoDetail = null;
        target.relLottoDetailNum = null;
        target.llyLottoWin = null;

        // Removing the listener releases the anonymous object that holds the activity. The saved
        // view is then dropped too.
        llyManualScannerBackView.setOnClickListener(null);
        llyManualScannerBackView = null;
        btnScannerDetailsSubmitView.setOnClickListener(null);
        btnScannerDetailsSubmitView = null;
    }
}
