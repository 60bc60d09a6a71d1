/*
 * Connects FootBallCashActivity to its layout: it finds eleven required views by id and casts each
 * to its field's widget type. Clicks on the cash button and the back view are routed to the
 * activity's onViewClicked. Those two clickable views are also kept here so unbind can detach
 * their listeners. unbind nulls every activity field this class set and can run only once; a
 * second call throws.
 */
package com.jc.lottery.activity.sports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

/**
 * Keeps the activity and its two clickable views between construction and unbind.
 */
public class FootBallCashActivity_ViewBinding implements Unbinder {
    private FootBallCashActivity target;

    /**
     * These views are kept for unbind; view0735 is the only reference to the back view, which has
     * no activity field.
     */
    private View view0737;
    private View view0735;

    @UiThread
    public FootBallCashActivity_ViewBinding(FootBallCashActivity target) {
        // Looks views up from the window's decor view, so the activity's layout must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FootBallCashActivity_ViewBinding(final FootBallCashActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view has a different type, and the
        // quoted description identifies the field in that error.
        target.tvBettingItemName = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_name, "field 'tvBettingItemName'", TextView.class);
        target.tvBettingItemTime = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_time, "field 'tvBettingItemTime'", TextView.class);
        target.tvBettingItemId = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_id, "field 'tvBettingItemId'", TextView.class);
        target.tvBettingItemType = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_type, "field 'tvBettingItemType'", TextView.class);
        target.tvDetailTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_total_value, "field 'tvDetailTotalValue'", TextView.class);
        target.tvDetailOddsValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_odds_value, "field 'tvDetailOddsValue'", TextView.class);
        target.tvDetailPotentialValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_potential_value, "field 'tvDetailPotentialValue'", TextView.class);
        target.tvDetailPotValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_pot_value, "field 'tvDetailPotValue'", TextView.class);
        target.relDetail = Utils.findRequiredViewAsType(source, R.id.rel_detail, "field 'relDetail'", RecyclerView.class);
        // The cash button is both stored on the activity and given a click listener, so its
        // description names the field and the method.
        view = Utils.findRequiredView(source, R.id.btn_scanner_details_submit, "field 'btBettingDetailCash' and method 'onViewClicked'");
        target.btBettingDetailCash = Utils.castView(view, R.id.btn_scanner_details_submit, "field 'btBettingDetailCash'", Button.class);
        view0737 = view;
        // The debouncing listener ignores further clicks until its posted reset runs, so a double
        // tap cannot start two cash requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'scannerView'", ScrollView.class);
        // The back view is bound only for its click; onViewClicked finishes the activity when it
        // matches this id.
        view = Utils.findRequiredView(source, R.id.lly_agreement_back, "method 'onViewClicked'");
        view0735 = view;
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
        FootBallCashActivity target = this.target;
        // Rejects a second unbind, since the fields below would already be cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first is what makes the check above fail on any later call.
        this.target = null;

        target.tvBettingItemName = null;
        target.tvBettingItemTime = null;
        target.tvBettingItemId = null;
        target.tvBettingItemType = null;
        target.tvDetailTotalValue = null;
        target.tvDetailOddsValue = null;
        target.tvDetailPotentialValue = null;
        target.tvDetailPotValue = null;
        target.relDetail = null;
        target.btBettingDetailCash = null;
        target.scannerView = null;

        // Removing both listeners releases the anonymous listeners that capture the activity.
        view0737.setOnClickListener(null);
        view0737 = null;
        view0735.setOnClickListener(null);
        view0735 = null;
    }
}
