/*
 * Binds SportsAllActivity's seven view fields and two click handlers to the views found under a
 * root view, and releases them again. The constructor looks up each required view by id and stores
 * it in the activity's field. It then attaches debounced listeners to the back and right
 * containers, and both forward to the activity's onViewClicked. unbind may be called only once; it
 * clears the fields and detaches both listeners.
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

public class SportsAllActivity_ViewBinding implements Unbinder {
    private SportsAllActivity target;

    /**
     * These hold the two clicked containers only so unbind can detach their listeners, because the
     * activity has no fields for them.
     */
    private View view2131231149;
    private View view2131231151;

    @UiThread
    public SportsAllActivity_ViewBinding(SportsAllActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SportsAllActivity_ViewBinding(final SportsAllActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is absent or the view is of another
        // type.
        target.relSportTop = Utils.findRequiredViewAsType(source, R.id.rel_sport_top, "field 'relSportTop'", RecyclerView.class);
        target.relSport = Utils.findRequiredViewAsType(source, R.id.rel_sport, "field 'relSport'", RecyclerView.class);
        target.tvAllTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'tvAllTitle'", TextView.class);
        target.tvSportRight = Utils.findRequiredViewAsType(source, R.id.tv_sport_right, "field 'tvSportRight'", TextView.class);
        target.tvAllLeague = Utils.findRequiredViewAsType(source, R.id.tv_all_league, "field 'tvAllLeague'", TextView.class);
        target.tvAllTeam = Utils.findRequiredViewAsType(source, R.id.tv_all_team, "field 'tvAllTeam'", TextView.class);
        target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tvAllTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lly_sport_back, "method 'onViewClicked'");
        view2131231149 = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_sport_right, "method 'onViewClicked'");
        view2131231151 = view;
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
        SportsAllActivity target = this.target;
        // The target is cleared first, so a second unbind throws instead of touching null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relSportTop = null;
        target.relSport = null;
        target.tvAllTitle = null;
        target.tvSportRight = null;
        target.tvAllLeague = null;
        target.tvAllTeam = null;
        target.tvAllTime = null;

        view2131231149.setOnClickListener(null);
        view2131231149 = null;
        view2131231151.setOnClickListener(null);
        view2131231151 = null;
    }
}
