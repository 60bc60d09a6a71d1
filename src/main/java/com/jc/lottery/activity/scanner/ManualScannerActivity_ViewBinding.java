/*
 * Binds the manual ticket-entry screen into ManualScannerActivity: two text inputs, two
 * percent-based rows, a back row, a QR image, a submit button and ten type rows, each paired with
 * a SmoothCheckBox. Thirteen views get debounced click listeners, and every one calls the same
 * onViewClicked method with the tapped view. The constructor stores each of those thirteen views
 * in a private field. unbind uses those fields to detach the listeners, and it also nulls all of
 * the activity's bound fields. It throws if it is called a second time.
 */
package com.jc.lottery.activity.scanner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;
import com.jc.lottery.view.SmoothCheckBox;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ManualScannerActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; unbind sets it to null, and the null check turns a repeated
     * unbind into an exception.
     */
    private ManualScannerActivity target;

    /**
     * These thirteen fields mirror the views that have click listeners. They exist only so unbind
     * can reach each view and clear its listener.
     */
    private View llyManualScannerBackView;
    private View imgManualScannerQrView;
    private View btnManualScannerSubmitView;
    private View llyScannerTypeOneView;
    private View llyScannerTypeTwoView;
    private View llyScannerTypeThreeView;
    private View llyScannerTypeFourView;
    private View llyScannerTypeFiveView;
    private View llyScannerTypeSixView;
    private View llyScannerTypeSevenView;
    private View llyScannerTypeEightView;
    private View llyScannerTypeNineView;
    private View llyScannerTypeTenView;

    /**
     * Searches from the window's decor view, so the activity must have set its content view before
     * this runs or the first required lookup throws.
     */
    @UiThread
    public ManualScannerActivity_ViewBinding(ManualScannerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it. Lookups run in a fixed
     * order, and the first missing or wrongly typed id throws IllegalStateException naming the
     * field, leaving the later fields unbound.
     */
    @UiThread
    public ManualScannerActivity_ViewBinding(final ManualScannerActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a typed field and a listener. The raw view is
        // looked up once, then cast for the field and also saved for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack' and method 'onViewClicked'");
        target.llyManualScannerBack = Utils.castView(view, R.id.lly_manual_scanner_back, "field 'llyManualScannerBack'", LinearLayout.class);
        llyManualScannerBackView = view;
        // Like every listener in this constructor, this forwards to target.onViewClicked. The
        // activity has to switch on the view it receives to tell the back row from submit or from
        // a type row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The QR image is clickable too, so an ImageView here also reaches the shared handler.
        view = Utils.findRequiredView(source, R.id.img_manual_scanner_qr, "field 'imgManualScannerQr' and method 'onViewClicked'");
        target.imgManualScannerQr = Utils.castView(view, R.id.img_manual_scanner_qr, "field 'imgManualScannerQr'", ImageView.class);
        imgManualScannerQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_manual_scanner_submit, "field 'btnManualScannerSubmit' and method 'onViewClicked'");
        target.btnManualScannerSubmit = Utils.castView(view, R.id.btn_manual_scanner_submit, "field 'btnManualScannerSubmit'", Button.class);
        btnManualScannerSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two inputs and the percent layouts get no listeners. Any reaction to typing or
        // visibility changes has to be set up by the activity itself.
        target.etManualScannerOne = Utils.findRequiredViewAsType(source, R.id.et_manual_scanner_one, "field 'etManualScannerOne'", EditText.class);
        target.etManualScannerTwo = Utils.findRequiredViewAsType(source, R.id.et_manual_scanner_two, "field 'etManualScannerTwo'", EditText.class);
        target.llyManualScannerTwo = Utils.findRequiredViewAsType(source, R.id.lly_manual_scanner_two, "field 'llyManualScannerTwo'", PercentLinearLayout.class);
        target.llyManualScannerThree = Utils.findRequiredViewAsType(source, R.id.lly_manual_scanner_three, "field 'llyManualScannerThree'", PercentLinearLayout.class);
        // Checkboxes are bound only as fields and get no listener here. Click handling sits on the
        // surrounding type row instead.
        target.scbScannerTypeOne = Utils.findRequiredViewAsType(source, R.id.scb_scanner_type_one, "field 'scbScannerTypeOne'", SmoothCheckBox.class);
        // For example, a tap on lly_scanner_type_one calls onViewClicked with that LinearLayout as
        // the argument, not with scb_scanner_type_one. Any checking of the box therefore has to
        // happen in the activity's handler.
        view = Utils.findRequiredView(source, R.id.lly_scanner_type_one, "field 'llyScannerTypeOne' and method 'onViewClicked'");
        target.llyScannerTypeOne = Utils.castView(view, R.id.lly_scanner_type_one, "field 'llyScannerTypeOne'", LinearLayout.class);
        llyScannerTypeOneView = view;
        // The debouncing base class drops repeated taps that arrive in quick succession, so a fast
        // double tap on a row reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Rows two to ten repeat the same pattern: bind the checkbox as a field, then bind the row
        // as a field with a listener. A new row needs both its field and its saved view here, plus
        // matching lines in unbind.
        target.scbScannerTypeTwo = Utils.findRequiredViewAsType(source, R.id.scb_scanner_type_two, "field 'scbScannerTypeTwo'", SmoothCheckBox.class);
        view = Utils.findRequiredView(source, R.id.lly_scanner_type_two, "field 'llyScannerTypeTwo' and method 'onViewClicked'");
        target.llyScannerTypeTwo = Utils.castView(view, R.id.lly_scanner_type_two, "field 'llyScannerTypeTwo'", LinearLayout.class);
        llyScannerTypeTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scbScannerTypeThree = Utils.findRequiredViewAsType(source, R.id.scb_scanner_type_three, "field 'scbScannerTypeThree'", SmoothCheckBox.class);
        view = Utils.findRequiredView(source, R.id.lly_scanner_type_three, "field 'llyScannerTypeThree' and method 'onViewClicked'");
        target.llyScannerTypeThree = Utils.castView(view, R.id.lly_scanner_type_three, "field 'llyScannerTypeThree'", LinearLayout.class);
        llyScannerTypeThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scbScannerTypeFour = Utils.findRequiredViewAsType(source, R.id.scb_scanner_type_four, "field 'scbScannerTypeFour'", SmoothCheckBox.class);
        view = Utils.findRequiredView(source, R.id.lly_scanner_type_four, "field 'llyScannerTypeFour' and method 'onViewClicked'");
        target.llyScannerTypeFour = Utils.castView(view, R.id.lly_scanner_type_four, "field 'llyScannerTypeFour'", LinearLayout.class);
        llyScannerTypeFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scbScannerTypeFive = Utils.findRequiredViewAsType(source, R.id.scb_scanner_type_five, "field 'scbScannerTypeFive'", SmoothCheckBox.class);
        view = Utils.findRequiredView(source, R.id.lly_scanner_type_five, "field 'llyScannerTypeFive' and method 'onViewClicked'");
        target.llyScannerTypeFive = Utils.castView(view, R.id.lly_scanner_type_five, "field 'llyScannerTypeFive'", LinearLayout.class);
        llyScannerTypeFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scbScannerTypeSix = Utils.findRequiredViewAsType(source, R.id.scb_scanner_type_six, "field 'scbScannerTypeSix'", SmoothCheckBox.class);
        view = Utils.findRequiredView(source, R.id.lly_scanner_type_six, "field 'llyScannerTypeSix' and method 'onViewClicked'");
        target.llyScannerTypeSix = Utils.castView(view, R.id.lly_scanner_type_six, "field 'llyScannerTypeSix'", LinearLayout.class);
        llyScannerTypeSixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scbScannerTypeSeven = Utils.findRequiredViewAsType(source, R.id.scb_scanner_type_seven, "field 'scbScannerTypeSeven'", SmoothCheckBox.class);
        view = Utils.findRequiredView(source, R.id.lly_scanner_type_seven, "field 'llyScannerTypeSeven' and method 'onViewClicked'");
        target.llyScannerTypeSeven = Utils.castView(view, R.id.lly_scanner_type_seven, "field 'llyScannerTypeSeven'", LinearLayout.class);
        llyScannerTypeSevenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scbScannerTypeEight = Utils.findRequiredViewAsType(source, R.id.scb_scanner_type_eight, "field 'scbScannerTypeEight'", SmoothCheckBox.class);
        view = Utils.findRequiredView(source, R.id.lly_scanner_type_eight, "field 'llyScannerTypeEight' and method 'onViewClicked'");
        target.llyScannerTypeEight = Utils.castView(view, R.id.lly_scanner_type_eight, "field 'llyScannerTypeEight'", LinearLayout.class);
        llyScannerTypeEightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scbScannerTypeNine = Utils.findRequiredViewAsType(source, R.id.scb_scanner_type_nine, "field 'scbScannerTypeNine'", SmoothCheckBox.class);
        view = Utils.findRequiredView(source, R.id.lly_scanner_type_nine, "field 'llyScannerTypeNine' and method 'onViewClicked'");
        target.llyScannerTypeNine = Utils.castView(view, R.id.lly_scanner_type_nine, "field 'llyScannerTypeNine'", LinearLayout.class);
        llyScannerTypeNineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last pair; the activity must declare all twenty of these checkbox and row fields with
        // compatible types for the casts to succeed.
        target.scbScannerTypeTen = Utils.findRequiredViewAsType(source, R.id.scb_scanner_type_ten, "field 'scbScannerTypeTen'", SmoothCheckBox.class);
        view = Utils.findRequiredView(source, R.id.lly_scanner_type_ten, "field 'llyScannerTypeTen' and method 'onViewClicked'");
        target.llyScannerTypeTen = Utils.castView(view, R.id.lly_scanner_type_ten, "field 'llyScannerTypeTen'", LinearLayout.class);
        llyScannerTypeTenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Callers must not call this twice. The second call throws IllegalStateException because
     * target was cleared on the first call.
     */
    @CallSuper
    @Override
    public void unbind() {
        // A local copy is taken before the field is nulled, so the remaining lines can still clear
        // the activity's fields.
        ManualScannerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view field bound in the constructor is set back to null, including the ten checkbox
        // and row pairs. Later code in the activity must check for null or avoid these fields once
        // unbind has run.
        target.llyManualScannerBack = null;
        target.imgManualScannerQr = null;
        target.btnManualScannerSubmit = null;
        target.etManualScannerOne = null;
        target.etManualScannerTwo = null;
        target.llyManualScannerTwo = null;
        target.llyManualScannerThree = null;
        target.scbScannerTypeOne = null;
        target.llyScannerTypeOne = null;
        target.scbScannerTypeTwo = null;
        target.llyScannerTypeTwo = null;
        target.scbScannerTypeThree = null;
        target.llyScannerTypeThree = null;
        target.scbScannerTypeFour = null;
        target.llyScannerTypeFour = null;
        target.scbScannerTypeFive = null;
        target.llyScannerTypeFive = null;
        target.scbScannerTypeSix = null;
        target.llyScannerTypeSix = null;
        target.scbScannerTypeSeven = null;
        target.llyScannerTypeSeven = null;
        target.scbScannerTypeEight = null;
        target.llyScannerTypeEight = null;
        target.scbScannerTypeNine = null;
        target.llyScannerTypeNine = null;
        target.scbScannerTypeTen = null;
        target.llyScannerTypeTen = null;

        // Each saved view drops its listener before the reference is cleared. Since the listeners
        // capture the activity, this stops the view tree from keeping it reachable.
        llyManualScannerBackView.setOnClickListener(null);
        llyManualScannerBackView = null;
        imgManualScannerQrView.setOnClickListener(null);
        imgManualScannerQrView = null;
        btnManualScannerSubmitView.setOnClickListener(null);
        btnManualScannerSubmitView = null;
        llyScannerTypeOneView.setOnClickListener(null);
        llyScannerTypeOneView = null;
        llyScannerTypeTwoView.setOnClickListener(null);
        llyScannerTypeTwoView = null;
        llyScannerTypeThreeView.setOnClickListener(null);
        llyScannerTypeThreeView = null;
        llyScannerTypeFourView.setOnClickListener(null);
        llyScannerTypeFourView = null;
        llyScannerTypeFiveView.setOnClickListener(null);
        llyScannerTypeFiveView = null;
        llyScannerTypeSixView.setOnClickListener(null);
        llyScannerTypeSixView = null;
        llyScannerTypeSevenView.setOnClickListener(null);
        llyScannerTypeSevenView = null;
        llyScannerTypeEightView.setOnClickListener(null);
        llyScannerTypeEightView = null;
        llyScannerTypeNineView.setOnClickListener(null);
        llyScannerTypeNineView = null;
        // The tenth row closes the list; a row added to the constructor without a matching pair of
        // lines here would keep its listener after unbind.
        llyScannerTypeTenView.setOnClickListener(null);
        llyScannerTypeTenView = null;
    }
}
