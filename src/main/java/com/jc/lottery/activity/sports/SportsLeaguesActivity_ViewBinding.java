/*
 * Binds SportsLeaguesActivity's header title and match list fields to views found under a root
 * view. Clicks on the back container go to onViewClicked through a debounced listener. unbind
 * undoes both and may run only once.
 */
package com.jc.lottery.activity.sports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class SportsLeaguesActivity_ViewBinding implements Unbinder {
    private SportsLeaguesActivity target;

    private View view2131231034;

    @UiThread
    public SportsLeaguesActivity_ViewBinding(SportsLeaguesActivity target) {
        // The window's decor view is the search root, so the activity's content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SportsLeaguesActivity_ViewBinding(final SportsLeaguesActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not of the expected
        // type.
        target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
        target.relMatchesData = Utils.findRequiredViewAsType(source, R.id.rel_matches_data, "field 'relMatchesData'", RecyclerView.class);
        // The view is kept only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.lly_manual_scanner_back, "method 'onViewClicked'");
        view2131231034 = view;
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
        SportsLeaguesActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTypeOneTitle = null;
        target.relMatchesData = null;

        view2131231034.setOnClickListener(null);
        view2131231034 = null;
    }
}
