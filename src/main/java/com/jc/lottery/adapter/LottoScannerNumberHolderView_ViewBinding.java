/*
 * Binds the single number text of a scanner number row, and releases it again. unbind clears the
 * stored target first, so calling it a second time throws IllegalStateException.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class LottoScannerNumberHolderView_ViewBinding implements Unbinder {
    private LottoScannerNumberHolderView target;

    @UiThread
    public LottoScannerNumberHolderView_ViewBinding(LottoScannerNumberHolderView target, View source) {
        this.target = target;

        // The view must exist in source as a TextView, or the lookup throws an
        // IllegalStateException naming itemNum.
        target.itemNum = Utils.findRequiredViewAsType(source, R.id.tv_scanner_number, "field 'itemNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LottoScannerNumberHolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemNum = null;
    }
}
