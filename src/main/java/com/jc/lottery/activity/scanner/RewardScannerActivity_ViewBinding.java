/*
 * Binds the reward scanning screen into RewardScannerActivity: a ScannerView, header views and two
 * relative layouts. Only the header back row gets a debounced click listener, which calls the
 * activity's onViewClicked. unbind nulls the fields and detaches that listener, and it throws if
 * called twice.
 */
package com.jc.lottery.activity.scanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;
import com.mylhyl.zxing.scanner.ScannerView;

public class RewardScannerActivity_ViewBinding implements Unbinder {
    private RewardScannerActivity target;

    /**
     * Kept so unbind can remove the back row's listener; it is the only view with one.
     */
    private View headerTypeOneBackView;

    /**
     * Uses the decor view as root, so the content view must be set before this runs.
     */
    @UiThread
    public RewardScannerActivity_ViewBinding(RewardScannerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RewardScannerActivity_ViewBinding(final RewardScannerActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is
        // missing or the view's class does not match, such as a scanner_view that is not a
        // ScannerView.
        target.scannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'scannerView'", ScannerView.class);
        target.headerTypeOneBackArrow = Utils.findRequiredViewAsType(source, R.id.header_type_one_back_arrow, "field 'headerTypeOneBackArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.header_type_one_back, "field 'headerTypeOneBack' and method 'onViewClicked'");
        target.headerTypeOneBack = Utils.castView(view, R.id.header_type_one_back, "field 'headerTypeOneBack'", LinearLayout.class);
        headerTypeOneBackView = view;
        // The listener captures target; debouncing drops rapid repeat taps on the back row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        target.rllScannerReward = Utils.findRequiredViewAsType(source, R.id.rll_scanner_reward, "field 'rllScannerReward'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RewardScannerActivity target = this.target;
        // The first unbind nulls target, so a second one stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scannerView = null;
        target.headerTypeOneBackArrow = null;
        target.headerTypeOneBack = null;
        target.headerTypeOneTitle = null;
        target.title = null;
        target.rllScannerReward = null;

        // Clearing the listener releases the captured activity from the view.
        headerTypeOneBackView.setOnClickListener(null);
        headerTypeOneBackView = null;
    }
}
