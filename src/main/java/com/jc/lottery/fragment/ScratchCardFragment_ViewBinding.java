/*
 * Binds ScratchCardFragment's RecyclerView and Switch fields to views found by id under the given
 * root, and clears them on unbind. findRequiredViewAsType fails when a view is missing or has
 * another type.
 */
package com.jc.lottery.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class ScratchCardFragment_ViewBinding implements Unbinder {
    private ScratchCardFragment target;

    @UiThread
    public ScratchCardFragment_ViewBinding(ScratchCardFragment target, View source) {
        this.target = target;

        target.relScratch = Utils.findRequiredViewAsType(source, R.id.rel_scratch, "field 'relScratch'", RecyclerView.class);
        target.swBall = Utils.findRequiredViewAsType(source, R.id.sw_ball, "field 'swBall'", Switch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScratchCardFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind hits the exception above.
        this.target = null;

        target.relScratch = null;
        target.swBall = null;
    }
}
