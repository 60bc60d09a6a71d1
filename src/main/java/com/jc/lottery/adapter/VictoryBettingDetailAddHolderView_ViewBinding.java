/*
 * Wires each field of a VictoryBettingDetailAddHolderView to its view in a row, looking views up
 * by id in the constructor. unbind reverses this by clearing every field and the stored target. A
 * binding can be unbound only once, and the constructor must run on the UI thread, as the
 * annotation states.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class VictoryBettingDetailAddHolderView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value means the bindings were already
     * cleared.
     */
    private VictoryBettingDetailAddHolderView target;

    @UiThread
    public VictoryBettingDetailAddHolderView_ViewBinding(VictoryBettingDetailAddHolderView target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts it to TextView. ButterKnife's Utils
        // throws an IllegalStateException naming the quoted field if the view is missing or has a
        // different type, so the row layout must contain all thirteen ids.
        target.itemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_away_num, "field 'itemNum'", TextView.class);
        target.itemHostName = Utils.findRequiredViewAsType(source, R.id.tv_item_host_name, "field 'itemHostName'", TextView.class);
        target.itemAwayName = Utils.findRequiredViewAsType(source, R.id.tv_item_away_name, "field 'itemAwayName'", TextView.class);
        target.tvVictoryHostOne = Utils.findRequiredViewAsType(source, R.id.tv_item_type_host_one, "field 'tvVictoryHostOne'", TextView.class);
        target.tvVictoryHostTwo = Utils.findRequiredViewAsType(source, R.id.tv_item_type_host_two, "field 'tvVictoryHostTwo'", TextView.class);
        target.tvVictoryHostThree = Utils.findRequiredViewAsType(source, R.id.tv_item_type_host_three, "field 'tvVictoryHostThree'", TextView.class);
        target.tvVictoryHostFour = Utils.findRequiredViewAsType(source, R.id.tv_item_type_host_four, "field 'tvVictoryHostFour'", TextView.class);
        target.tvVictoryHostFive = Utils.findRequiredViewAsType(source, R.id.tv_item_type_host_five, "field 'tvVictoryHostFive'", TextView.class);
        target.tvVictoryAwayOne = Utils.findRequiredViewAsType(source, R.id.tv_item_type_away_one, "field 'tvVictoryAwayOne'", TextView.class);
        target.tvVictoryAwayTwo = Utils.findRequiredViewAsType(source, R.id.tv_item_type_away_two, "field 'tvVictoryAwayTwo'", TextView.class);
        target.tvVictoryAwayThree = Utils.findRequiredViewAsType(source, R.id.tv_item_type_away_three, "field 'tvVictoryAwayThree'", TextView.class);
        target.tvVictoryAwayFour = Utils.findRequiredViewAsType(source, R.id.tv_item_type_away_four, "field 'tvVictoryAwayFour'", TextView.class);
        target.tvVictoryAwayFive = Utils.findRequiredViewAsType(source, R.id.tv_item_type_away_five, "field 'tvVictoryAwayFive'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VictoryBettingDetailAddHolderView target = this.target;
        // A second call fails here instead of silently clearing a holder that may already be
        // reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer holds the holder once unbind returns.
        this.target = null;

        // Clearing each field drops the holder's references to the row's views. Any use of these
        // fields after unbind finds null.
        target.itemNum = null;
        target.itemHostName = null;
        target.itemAwayName = null;
        target.tvVictoryHostOne = null;
        target.tvVictoryHostTwo = null;
        target.tvVictoryHostThree = null;
        target.tvVictoryHostFour = null;
        target.tvVictoryHostFive = null;
        target.tvVictoryAwayOne = null;
        target.tvVictoryAwayTwo = null;
        target.tvVictoryAwayThree = null;
        target.tvVictoryAwayFour = null;
        target.tvVictoryAwayFive = null;
    }
}
