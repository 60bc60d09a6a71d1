/*
 * Binds the six views of a BettingFootBallDetailsAdapter row holder (five TextViews plus the
 * status View) and releases them in unbind. ButterKnife.bind in the holder's constructor finds
 * this class by name and runs its constructor, so each holder is bound once, when it is created.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class BettingFootBallDetailsAdapter$BettingFootBallHolderView_ViewBinding implements Unbinder {
    private BettingFootBallDetailsAdapter.BettingFootBallHolderView target;

    @UiThread
    public BettingFootBallDetailsAdapter$BettingFootBallHolderView_ViewBinding(BettingFootBallDetailsAdapter.BettingFootBallHolderView target, View source) {
        this.target = target;

        // Each TextView lookup throws if the row layout lacks the id or holds a different view
        // type there.
        target.tvBettingItemName = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_name, "field 'tvBettingItemName'", TextView.class);
        target.tvBettingItemTeam = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_team, "field 'tvBettingItemTeam'", TextView.class);
        target.tvBettingItembet = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_bet, "field 'tvBettingItembet'", TextView.class);
        target.tvBettingItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_money, "field 'tvBettingItemMoney'", TextView.class);
        target.tvBettingItemOdds = Utils.findRequiredViewAsType(source, R.id.tv_betting_item_odds, "field 'tvBettingItemOdds'", TextView.class);
        // viewState is held as a plain View, so its lookup needs no type check.
        target.viewState = Utils.findRequiredView(source, R.id.view_state, "field 'viewState'");
    }

    @CallSuper
    @Override
    public void unbind() {
        BettingFootBallDetailsAdapter.BettingFootBallHolderView target = this.target;
        // Because target is cleared first, a second unbind call stops here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBettingItemName = null;
        target.tvBettingItemTeam = null;
        target.tvBettingItembet = null;
        target.tvBettingItemMoney = null;
        target.tvBettingItemOdds = null;
        target.viewState = null;
    }
}
