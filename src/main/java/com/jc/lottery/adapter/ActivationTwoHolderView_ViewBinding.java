/*
 * Wires an ActivationTwoHolderView to its row layout: the constructor finds each required child by
 * id and stores it in the holder's fields, and unbind sets those fields back to null.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class ActivationTwoHolderView_ViewBinding implements Unbinder {
    private ActivationTwoHolderView target;

    @UiThread
    public ActivationTwoHolderView_ViewBinding(ActivationTwoHolderView target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or the view there is not a TextView; the
        // quoted text names the field in that error.
        target.tvActivationItemBook = Utils.findRequiredViewAsType(source, R.id.tv_activation_item_book, "field 'tvActivationItemBook'", TextView.class);
        target.tvActivationItemBatch = Utils.findRequiredViewAsType(source, R.id.tv_activation_item_batch, "field 'tvActivationItemBatch'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_activation_item_number, "field 'tvNo'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ActivationTwoHolderView target = this.target;
        // Nulling target first makes unbind one-shot, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActivationItemBook = null;
        target.tvActivationItemBatch = null;
        target.tvNo = null;
    }
}
