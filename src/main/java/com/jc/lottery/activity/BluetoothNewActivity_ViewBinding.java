/*
 * Attaches BluetoothNewActivity's title bar, recycler view, loading and search images and two
 * container layouts to its fields, and sends clicks on the back layout, the cancel text and the
 * right-hand layout to the activity's onViewClicked. Every lookup runs against one root view, and
 * each id must exist there with the declared type. The three clickable views are held here too, so
 * unbind can strip their listeners after it has nulled the activity's nine fields. Calling unbind
 * a second time throws IllegalStateException.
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

public class BluetoothNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private BluetoothNewActivity target;

  /**
   * These three fields mirror the clickable views so their listeners stay reachable after the
   * activity's references are cleared.
   */
  private View llyBluetoothBackView;

  private View tvBluetoothCancelView;

  private View llyBluetoothRightView;

  @UiThread
  public BluetoothNewActivity_ViewBinding(BluetoothNewActivity target) {
    // Uses the window's decor view as root, which requires the layout to be set on the activity
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothNewActivity_ViewBinding(final BluetoothNewActivity target, View source) {
    this.target = target;

    View view;
    // Resolves the view once, then castView checks it is a LinearLayout before it is stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.lly_bluetooth_back, "field 'llyBluetoothBack' and method 'onViewClicked'");
    target.llyBluetoothBack = Utils.castView(view, R.id.lly_bluetooth_back, "field 'llyBluetoothBack'", LinearLayout.class);
    llyBluetoothBackView = view;
    // All three listeners forward to one onViewClicked, which receives the clicked view and must
    // branch on its id.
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
    BluetoothNewActivity target = this.target;
    // Guards against a repeated unbind, since target is nulled just below.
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

    // Detaching here drops each listener's captured reference to the activity.
    llyBluetoothBackView.setOnClickListener(null);
    llyBluetoothBackView = null;
    tvBluetoothCancelView.setOnClickListener(null);
    tvBluetoothCancelView = null;
    llyBluetoothRightView.setOnClickListener(null);
    llyBluetoothRightView = null;
  }
}
