/*
 * Wires BluetoothNewsActivity to its layout. A recycler view, title bar, loading and search images
 * and two container layouts are assigned to the activity's fields, and the back layout, cancel
 * text and right-hand layout report clicks to its onViewClicked. Every id is required under the
 * given root and cast to the field's type, and the lookup fails with an exception otherwise.
 * References to the three clickable views stay in this object so that unbind, which may run only
 * once, can remove their listeners after clearing the target and its nine fields.
 */
package com.jc.lottery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class BluetoothNewsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value makes a repeat unbind throw.
   */
  private BluetoothNewsActivity target;

  /**
   * Clickable views are stored here because the matching activity fields are already null by the
   * time the listeners are removed.
   */
  private View llyBluetoothBackView;

  private View tvBluetoothCancelView;

  private View llyBluetoothRightView;

  @UiThread
  public BluetoothNewsActivity_ViewBinding(BluetoothNewsActivity target) {
    // Delegates with the decor view of the activity's window, so binding must follow setting the
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothNewsActivity_ViewBinding(final BluetoothNewsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.lly_bluetooth_back, "field 'llyBluetoothBack' and method 'onViewClicked'");
    target.llyBluetoothBack = Utils.castView(view, R.id.lly_bluetooth_back, "field 'llyBluetoothBack'", LinearLayout.class);
    llyBluetoothBackView = view;
    // Debounced listener; the clicked view is passed through so one onViewClicked can serve all
    // three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvBluetoothNew = Utils.findRequiredViewAsType(source, R.id.rv_bluetooth_new, "field 'rvBluetoothNew'", RecyclerView.class);
    target.imgBluetoothLoading = Utils.findRequiredViewAsType(source, R.id.img_bluetooth_loading, "field 'imgBluetoothLoading'", ImageView.class);
    target.imgBluetoothSearch = Utils.findRequiredViewAsType(source, R.id.img_bluetooth_search, "field 'imgBluetoothSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bluetooth_cancel, "field 'tvBluetoothCancel' and method 'onViewClicked'");
    target.tvBluetoothCancel = Utils.castView(view, R.id.tv_bluetooth_cancel, "field 'tvBluetoothCancel'", TextView.class);
    tvBluetoothCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyBluetoothLoading = Utils.findRequiredViewAsType(source, R.id.lly_bluetooth_loading, "field 'llyBluetoothLoading'", LinearLayout.class);
    target.llyBluetoothNew = Utils.findRequiredViewAsType(source, R.id.lly_bluetooth_new, "field 'llyBluetoothNew'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lly_bluetooth_right, "field 'llyBluetoothRight' and method 'onViewClicked'");
    target.llyBluetoothRight = Utils.castView(view, R.id.lly_bluetooth_right, "field 'llyBluetoothRight'", LinearLayout.class);
    llyBluetoothRightView = view;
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
    BluetoothNewsActivity target = this.target;
    // Fails fast on a second unbind instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyBluetoothBack = null;
    target.rlTitle = null;
    target.rvBluetoothNew = null;
    target.imgBluetoothLoading = null;
    target.imgBluetoothSearch = null;
    target.tvBluetoothCancel = null;
    target.llyBluetoothLoading = null;
    target.llyBluetoothNew = null;
    target.llyBluetoothRight = null;

    // Each listener holds the activity via the captured target parameter, and setting it to null
    // lets the activity be released even while the views live on.
    llyBluetoothBackView.setOnClickListener(null);
    llyBluetoothBackView = null;
    tvBluetoothCancelView.setOnClickListener(null);
    tvBluetoothCancelView = null;
    llyBluetoothRightView.setOnClickListener(null);
    llyBluetoothRightView = null;
  }
}
