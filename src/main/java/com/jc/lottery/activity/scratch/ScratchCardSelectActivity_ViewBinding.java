/*
 * Connects ScratchCardSelectActivity to its layout and sends clicks on four views to the
 * activity's single onViewClicked handler. The constructor looks up each required view by id,
 * casts it where the activity field needs a specific widget type, and attaches a listener to each
 * clickable view. It also keeps those clickable views in its own fields so that unbind can detach
 * their listeners later. unbind clears every field it set on the activity and can run only once; a
 * second call throws.
 */
package com.jc.lottery.activity.scratch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

/**
 * Holds the activity and its clickable views from construction until unbind, which nulls all of
 * them.
 */
public class ScratchCardSelectActivity_ViewBinding implements Unbinder {
    private ScratchCardSelectActivity target;

    /**
     * These views are kept only so unbind can remove their listeners; the back view has no
     * activity field, so view0732 is its only reference here.
     */
    private View view0757;
    private View view0750;
    private View view0736;
    private View view0732;

    @UiThread
    public ScratchCardSelectActivity_ViewBinding(ScratchCardSelectActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set, or the required-view lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScratchCardSelectActivity_ViewBinding(final ScratchCardSelectActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong widget type makes the lookup throw, and the quoted description
        // names the field in that error.
        target.tvSelectOdd = Utils.findRequiredViewAsType(source, R.id.tv_select_odd, "field 'tvSelectOdd'", TextView.class);
        // One view serves both as an activity field and as a click source, so the description
        // names both for any lookup error.
        view = Utils.findRequiredView(source, R.id.lly_select_odd, "field 'llySelectOdd' and method 'onViewClicked'");
        target.llySelectOdd = Utils.castView(view, R.id.lly_select_odd, "field 'llySelectOdd'", LinearLayout.class);
        view0736 = view;
        // The debouncing listener ignores further clicks until its reset is posted to the main
        // thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelectEven = Utils.findRequiredViewAsType(source, R.id.tv_select_even, "field 'tvSelectEven'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lly_select_even, "field 'llySelectEven' and method 'onViewClicked'");
        target.llySelectEven = Utils.castView(view, R.id.lly_select_even, "field 'llySelectEven'", LinearLayout.class);
        view0757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScratchMoney = Utils.findRequiredViewAsType(source, R.id.tv_scratch_money, "field 'tvScratchMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_scratch_ok, "field 'tvScratchOk' and method 'onViewClicked'");
        target.tvScratchOk = Utils.castView(view, R.id.tv_scratch_ok, "field 'tvScratchOk'", TextView.class);
        view0750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sp90x5Type = Utils.findRequiredViewAsType(source, R.id.sp_90x5_type, "field 'sp90x5Type'", Spinner.class);
        // The back view is bound only for its click and is never stored on the activity.
        view = Utils.findRequiredView(source, R.id.lly_scratch_back, "method 'onViewClicked'");
        view0732 = view;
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
        ScratchCardSelectActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference already-cleared view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail the check above.
        this.target = null;

        target.tvSelectOdd = null;
        target.llySelectOdd = null;
        target.tvSelectEven = null;
        target.llySelectEven = null;
        target.tvScratchMoney = null;
        target.tvScratchOk = null;
        target.sp90x5Type = null;

        // Removing each listener drops the anonymous listeners that capture the activity, so the
        // views no longer reference it.
        view0736.setOnClickListener(null);
        view0736 = null;
        view0757.setOnClickListener(null);
        view0757 = null;
        view0750.setOnClickListener(null);
        view0750 = null;
        view0732.setOnClickListener(null);
        view0732 = null;
    }
}
