/*
 * Binds ScratchCardActivity's views from a root view and sends clicks on the ok text, the pick
 * text and the back row to the activity's onViewClicked; unbind undoes all of it. The one-argument
 * constructor uses the window's decor view as the root. Each clicked view is also kept in a field
 * here, so unbind can remove its listener after clearing the activity's fields.
 */
package com.jc.lottery.activity.scratch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class ScratchCardActivity_ViewBinding implements Unbinder {
  private ScratchCardActivity target;

  private View tvScratchOkView;

  private View tvScratchPickView;

  private View llyScratchBackView;

  @UiThread
  public ScratchCardActivity_ViewBinding(ScratchCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScratchCardActivity_ViewBinding(final ScratchCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, so the layout and the field types must agree.
    target.relScratch = Utils.findRequiredViewAsType(source, R.id.rel_scratch, "field 'relScratch'", RecyclerView.class);
    target.swBall = Utils.findRequiredViewAsType(source, R.id.sw_ball, "field 'swBall'", Switch.class);
    target.tvScratchMoney = Utils.findRequiredViewAsType(source, R.id.tv_scratch_money, "field 'tvScratchMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scratch_ok, "field 'tvScratchOk' and method 'onViewClicked'");
    target.tvScratchOk = Utils.castView(view, R.id.tv_scratch_ok, "field 'tvScratchOk'", TextView.class);
    tvScratchOkView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just passed on, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_pick, "field 'tvScratchPick' and method 'onViewClicked'");
    target.tvScratchPick = Utils.castView(view, R.id.tv_scratch_pick, "field 'tvScratchPick'", TextView.class);
    tvScratchPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity has no field for the back row, so only the listener is set, and the view is
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.lly_scratch_back, "method 'onViewClicked'");
    llyScratchBackView = view;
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
    ScratchCardActivity target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relScratch = null;
    target.swBall = null;
    target.tvScratchMoney = null;
    target.tvScratchOk = null;
    target.tvScratchPick = null;

    // Removing the listeners stops these views from holding the inner classes that refer to the
    // activity.
    tvScratchOkView.setOnClickListener(null);
    tvScratchOkView = null;
    tvScratchPickView.setOnClickListener(null);
    tvScratchPickView = null;
    llyScratchBackView.setOnClickListener(null);
    llyScratchBackView = null;
  }
}
