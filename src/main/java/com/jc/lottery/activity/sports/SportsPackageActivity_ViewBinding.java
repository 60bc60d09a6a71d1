/*
 * Binds SportsPackageActivity's views by id into its fields and forwards clicks on the back
 * layout, the search button and the right header layout to onViewClicked through debounced
 * listeners. A required view missing from the layout makes construction fail with the given field
 * description. unbind clears the fields and removes the listeners, and it works only once: a
 * second call throws IllegalStateException.
 */
package com.jc.lottery.activity.sports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class SportsPackageActivity_ViewBinding implements Unbinder {
    private SportsPackageActivity target;

    private View llyManualScannerBackView;
    private View tvSportsPackageSelectView;
    private View llyManualScannerRightView;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    @UiThread
    public SportsPackageActivity_ViewBinding(SportsPackageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SportsPackageActivity_ViewBinding(final SportsPackageActivity target, View source) {
        this.target = target;

        View view;
        // A view bound to both a field and the click method is looked up once, cast for the field,
        // and kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack' and method 'onViewClicked'");
        target.llyManualScannerBack = Utils.castView(view, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack'", LinearLayout.class);
        llyManualScannerBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llySportsPackageSelect = Utils.findRequiredViewAsType(source, R.id.lly_sports_package_select, "field 'llySportsPackageSelect'", LinearLayout.class);
        target.etSportsPackageSelect = Utils.findRequiredViewAsType(source, R.id.et_sports_package_select, "field 'etSportsPackageSelect'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sports_package_select, "field 'tvSportsPackageSelect' and method 'onViewClicked'");
        target.tvSportsPackageSelect = Utils.castView(view, R.id.tv_sports_package_select, "field 'tvSportsPackageSelect'", TextView.class);
        tvSportsPackageSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
        target.tvVictoryOne = Utils.findRequiredViewAsType(source, R.id.tv_victory_one, "field 'tvVictoryOne'", TextView.class);
        target.tvVictoryTwo = Utils.findRequiredViewAsType(source, R.id.tv_victory_two, "field 'tvVictoryTwo'", TextView.class);
        // The right header layout has only a click binding, so it is stored solely for removing
        // its listener in unbind.
        view = Utils.findRequiredView(source, R.id.lly_manual_scanner_right, "method 'onViewClicked'");
        llyManualScannerRightView = view;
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
        SportsPackageActivity target = this.target;
        // Clearing target first makes a repeated unbind fail at once instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llyManualScannerBack = null;
        target.llySportsPackageSelect = null;
        target.etSportsPackageSelect = null;
        target.tvSportsPackageSelect = null;
        target.headerTypeOneTitle = null;
        target.tvVictoryOne = null;
        target.tvVictoryTwo = null;

        // Removing the listeners drops the views' references to the activity through the click
        // callbacks.
        llyManualScannerBackView.setOnClickListener(null);
        llyManualScannerBackView = null;
        tvSportsPackageSelectView.setOnClickListener(null);
        tvSportsPackageSelectView = null;
        llyManualScannerRightView.setOnClickListener(null);
        llyManualScannerRightView = null;
    }
}
