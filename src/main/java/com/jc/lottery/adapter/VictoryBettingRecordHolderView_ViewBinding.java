/*
 * Binds the five fields of a VictoryBettingRecordHolderView, a RelativeLayout and four TextViews,
 * to the views with matching ids in a row. unbind nulls all five fields and the target. Calling
 * unbind twice throws, because the cleared target is checked first.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class VictoryBettingRecordHolderView_ViewBinding implements Unbinder {
    private VictoryBettingRecordHolderView target;

    @UiThread
    public VictoryBettingRecordHolderView_ViewBinding(VictoryBettingRecordHolderView target, View source) {
        this.target = target;

        // rel_content must be a RelativeLayout, unlike the other four views, which must be
        // TextViews. A wrong type or missing id throws an IllegalStateException naming the field.
        target.relContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", RelativeLayout.class);
        target.itemOrder = Utils.findRequiredViewAsType(source, R.id.tv_item_order, "field 'itemOrder'", TextView.class);
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'itemTime'", TextView.class);
        target.itemType = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'itemType'", TextView.class);
        target.itemMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_money, "field 'itemMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VictoryBettingRecordHolderView target = this.target;
        // Guards against a second unbind after the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder keeps no references to the row's views.
        target.relContent = null;
        target.itemOrder = null;
        target.itemTime = null;
        target.itemType = null;
        target.itemMoney = null;
    }
}
