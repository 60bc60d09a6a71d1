/*
 * Binds SportsLeaguesFragment's leagues RecyclerView to the view with that id under the given
 * root, and nulls it again on unbind. A missing or mistyped view makes findRequiredViewAsType
 * fail.
 */
package com.jc.lottery.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class SportsLeaguesFragment_ViewBinding implements Unbinder {
    private SportsLeaguesFragment target;

    @UiThread
    public SportsLeaguesFragment_ViewBinding(SportsLeaguesFragment target, View source) {
        this.target = target;

        target.relLeaguesData = Utils.findRequiredViewAsType(source, R.id.rel_leagues_data, "field 'relLeaguesData'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SportsLeaguesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any repeated unbind throw the exception above.
        this.target = null;

        target.relLeaguesData = null;
    }
}
