/*
 * Binds the four text columns of a scanner detail row to the holder's fields, and releases them
 * again. The constructor looks up each column by id in source. unbind nulls the stored target
 * before clearing the fields, so a repeated call throws instead of clearing twice.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class LottoScannerDetailHolderView_ViewBinding implements Unbinder {
    private LottoScannerDetailHolderView target;

    @UiThread
    public LottoScannerDetailHolderView_ViewBinding(LottoScannerDetailHolderView target, View source) {
        this.target = target;

        // Every lookup is required: a missing id, or a view that is not a TextView, throws an
        // IllegalStateException naming the field.
        target.tvItemNo = Utils.findRequiredViewAsType(source, R.id.tv_scanner_item_no, "field 'tvItemNo'", TextView.class);
        target.tvItemThree = Utils.findRequiredViewAsType(source, R.id.tv_scanner_item_three, "field 'tvItemThree'", TextView.class);
        target.tvItemOne = Utils.findRequiredViewAsType(source, R.id.tv_scanner_item_one, "field 'tvItemOne'", TextView.class);
        target.tvItemTwo = Utils.findRequiredViewAsType(source, R.id.tv_scanner_item_two, "field 'tvItemTwo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LottoScannerDetailHolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemNo = null;
        target.tvItemThree = null;
        target.tvItemOne = null;
        target.tvItemTwo = null;
    }
}
