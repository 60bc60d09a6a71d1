/*
 * Wires MyLotterysFragment to its layout. The constructor finds each required view in source and
 * casts it into the target's field. For eight views it also installs a debouncing click listener
 * that passes the clicked view to target.onViewClicked, and keeps each such view in a private
 * field. unbind reverses both steps and may run only once; the target is held from construction
 * until then.
 */
package com.jc.lottery.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class MyLotterysFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as released.
   */
  private MyLotterysFragment target;

  /**
   * Each of these view fields holds a clickable view only so that unbind can take its listener off
   * again.
   */
  private View view2131230877;

  private View view2131231058;

  private View view2131231026;

  private View view2131231222;

  private View view2131231057;

  private View view2131231493;

  private View view2131230783;

  private View view2131230780;

  /**
   * Runs on the UI thread, and source must already contain every id used below.
   */
  @UiThread
  public MyLotterysFragment_ViewBinding(final MyLotterysFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text goes into the error raised when the id is missing from source, and names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, 2131230877, "field 'llyMyImmediateMsg' and method 'onViewClicked'");
    // castView fails, naming the field, if the view at that id is not a LinearLayout.
    target.llyMyImmediateMsg = Utils.castView(view, 2131230877, "field 'llyMyImmediateMsg'", LinearLayout.class);
    view2131230877 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding. Passing p0 on lets one
    // handler tell all eight views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and need no private reference.
    target.llyMyLottery = Utils.findRequiredViewAsType(source, R.id.lly_my_lottery, "field 'llyMyLottery'", LinearLayout.class);
    target.etMyImmediatePassword = Utils.findRequiredViewAsType(source, R.id.et_my_immediate_password, "field 'etMyImmediatePassword'", EditText.class);
    target.btMyImmediatePopYes = Utils.findRequiredViewAsType(source, R.id.bt_my_immediate_pop_yes, "field 'btMyImmediatePopYes'", Button.class);
    // Each remaining clickable view follows the same steps: find it, cast it into the field, keep
    // the view, attach a forwarding listener.
    view = Utils.findRequiredView(source, 2131231058, "field 'llyMyImmediatePop' and method 'onViewClicked'");
    target.llyMyImmediatePop = Utils.castView(view, 2131231058, "field 'llyMyImmediatePop'", LinearLayout.class);
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231026, "field 'llyLockPop' and method 'onViewClicked'");
    target.llyLockPop = Utils.castView(view, 2131231026, "field 'llyLockPop'", LinearLayout.class);
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLockIcon = Utils.findRequiredViewAsType(source, R.id.img_lock_icon, "field 'imgLockIcon'", ImageView.class);
    target.tvLockTitle = Utils.findRequiredViewAsType(source, R.id.tv_lock_title, "field 'tvLockTitle'", TextView.class);
    target.btLockPopYes = Utils.findRequiredViewAsType(source, R.id.bt_lock_pop_yes, "field 'btLockPopYes'", Button.class);
    target.tvMainLocation = Utils.findRequiredViewAsType(source, R.id.tv_main_location, "field 'tvMainLocation'", TextView.class);
    target.etMyBetOrder = Utils.findRequiredViewAsType(source, R.id.et_my_bet_order, "field 'etMyBetOrder'", EditText.class);
    // relMyBetOrder is the only view bound as a RelativeLayout, so changing its type in the layout
    // breaks the cast here.
    view = Utils.findRequiredView(source, 2131231222, "field 'relMyBetOrder' and method 'onViewClicked'");
    target.relMyBetOrder = Utils.castView(view, 2131231222, "field 'relMyBetOrder'", RelativeLayout.class);
    view2131231222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231057, "field 'llyMyBetOrder' and method 'onViewClicked'");
    target.llyMyBetOrder = Utils.castView(view, 2131231057, "field 'llyMyBetOrder'", LinearLayout.class);
    view2131231057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view is clickable too; castView checks it against TextView.
    view = Utils.findRequiredView(source, 2131231493, "field 'tvMyBetOrderOk' and method 'onViewClicked'");
    target.tvMyBetOrderOk = Utils.castView(view, 2131231493, "field 'tvMyBetOrderOk'", TextView.class);
    view2131231493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two views have a click handler but no field, so only the listener and the private
    // reference are set.
    view = Utils.findRequiredView(source, 2131230783, "method 'onViewClicked'");
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230780, "method 'onViewClicked'");
    view2131230780 = view;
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
    MyLotterysFragment target = this.target;
    // A second call to unbind stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the check above catches repeat calls.
    this.target = null;

    // Nulling the fields lets the fragment drop its view references after unbinding.
    target.llyMyImmediateMsg = null;
    target.llyMyLottery = null;
    target.etMyImmediatePassword = null;
    target.btMyImmediatePopYes = null;
    target.llyMyImmediatePop = null;
    target.llyLockPop = null;
    target.imgLockIcon = null;
    target.tvLockTitle = null;
    target.btLockPopYes = null;
    target.tvMainLocation = null;
    target.etMyBetOrder = null;
    target.relMyBetOrder = null;
    target.llyMyBetOrder = null;
    target.tvMyBetOrderOk = null;

    // Removing the listeners matters because each anonymous listener holds target; the view
    // references are then dropped as well.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
    view2131231222.setOnClickListener(null);
    view2131231222 = null;
    view2131231057.setOnClickListener(null);
    view2131231057 = null;
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
  }
}
