/*
 * Connects the nine fields of a VictoryBettingDetailHolderView to views looked up by id in a row,
 * and clears them again in unbind. The constructor does every lookup at once, so a missing or
 * mistyped view fails when the binding is made, not when the field is first used. unbind can run
 * once, and later calls throw.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class VictoryBettingDetailHolderView_ViewBinding implements Unbinder {
    private VictoryBettingDetailHolderView target;

    @UiThread
    public VictoryBettingDetailHolderView_ViewBinding(VictoryBettingDetailHolderView target, View source) {
        this.target = target;

        // Each call looks up the id in source and casts it to TextView, throwing an
        // IllegalStateException that names the quoted field if it can't.
        target.itemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_away_num, "field 'itemNum'", TextView.class);
        target.itemHostName = Utils.findRequiredViewAsType(source, R.id.tv_item_host_name, "field 'itemHostName'", TextView.class);
        target.tvVictoryOne = Utils.findRequiredViewAsType(source, R.id.tv_item_type_one, "field 'tvVictoryOne'", TextView.class);
        target.tvVictoryTwo = Utils.findRequiredViewAsType(source, R.id.tv_item_type_two, "field 'tvVictoryTwo'", TextView.class);
        target.tvVictoryThree = Utils.findRequiredViewAsType(source, R.id.tv_item_type_three, "field 'tvVictoryThree'", TextView.class);
        target.tvVictoryFour = Utils.findRequiredViewAsType(source, R.id.tv_item_type_four, "field 'tvVictoryFour'", TextView.class);
        target.tvVictoryFive = Utils.findRequiredViewAsType(source, R.id.tv_item_type_five, "field 'tvVictoryFive'", TextView.class);
        target.tvVictorySix = Utils.findRequiredViewAsType(source, R.id.tv_item_type_six, "field 'tvVictorySix'", TextView.class);
        target.tvVictorySeven = Utils.findRequiredViewAsType(source, R.id.tv_item_type_seven, "field 'tvVictorySeven'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VictoryBettingDetailHolderView target = this.target;
        // A null target means unbind already ran, so a repeated call stops here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field so the holder no longer references the row's views, and any read after
        // this finds null.
        target.itemNum = null;
        target.itemHostName = null;
        target.tvVictoryOne = null;
        target.tvVictoryTwo = null;
        target.tvVictoryThree = null;
        target.tvVictoryFour = null;
        target.tvVictoryFive = null;
        target.tvVictorySix = null;
        target.tvVictorySeven = null;
    }
}
