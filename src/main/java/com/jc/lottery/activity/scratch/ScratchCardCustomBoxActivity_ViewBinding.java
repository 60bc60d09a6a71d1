/*
 * Connects ScratchCardCustomBoxActivity's layout to the activity. The constructor looks up
 * nineteen views by id into the activity's fields and gives sixteen views a debouncing click
 * listener that forwards to the activity's single onViewClicked(View) handler. Because every
 * listener calls that one method, the handler has to tell the clicks apart by view id. unbind
 * reverses both the field assignments and the listeners, and it can run only once per instance.
 */
package com.jc.lottery.activity.scratch;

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

/**
 * Implements Butterknife's Unbinder so the activity can release all of its bound views and
 * listeners with a single unbind call.
 */
public class ScratchCardCustomBoxActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null once unbind has run, and that null is how a second
   * unbind call is detected.
   */
  private ScratchCardCustomBoxActivity target;

  /**
   * Each *View field keeps the raw view that received a click listener. unbind clears the
   * activity's own fields first, so these copies are what it uses afterwards to detach the
   * listeners.
   */
  private View tvScratchOkView;

  private View tvScratchBoxOneView;

  private View tvScratchBoxTwoView;

  private View tvScratchBoxThreeView;

  private View tvScratchBoxFourView;

  private View tvScratchBoxFiveView;

  private View tvScratchBoxSixView;

  private View tvScratchBoxSevenView;

  private View tvScratchBoxEightView;

  private View tvScratchBoxOnesView;

  private View tvScratchBoxTwosView;

  private View tvScratchBoxThreesView;

  private View tvScratchBoxFoursView;

  private View tvScratchBoxFivesView;

  private View llyScratchTipView;

  /**
   * The back view has no activity field, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View llyScratchBackView;

  /**
   * Searches the whole window, so every id must exist somewhere in the activity's content. Call
   * this after the content view is set.
   */
  @UiThread
  public ScratchCardCustomBoxActivity_ViewBinding(ScratchCardCustomBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target receives both the view fields and the click
   * callbacks.
   */
  @UiThread
  public ScratchCardCustomBoxActivity_ViewBinding(final ScratchCardCustomBoxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent. A layout that drops any of these views therefore fails at bind time rather than
    // later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_scratch_ok, "field 'tvScratchOk' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the same description if the
    // layout uses another type.
    target.tvScratchOk = Utils.castView(view, R.id.tv_scratch_ok, "field 'tvScratchOk'", TextView.class);
    tvScratchOkView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread runs the
    // re-enable it posts after a click. A rapid double tap therefore reaches onViewClicked once,
    // and p0 is the clicked view so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A display-only view: it is looked up and type-checked in one call and gets no listener, so
    // unbind only nulls it.
    target.tvScratchMoney = Utils.findRequiredViewAsType(source, R.id.tv_scratch_money, "field 'tvScratchMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scratch_box_one, "field 'tvScratchBoxOne' and method 'onViewClicked'");
    // Cast to ImageView, so the layout element and the activity field both have to be
    // ImageView-compatible or binding throws.
    target.tvScratchBoxOne = Utils.castView(view, R.id.tv_scratch_box_one, "field 'tvScratchBoxOne'", ImageView.class);
    tvScratchBoxOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_box_two, "field 'tvScratchBoxTwo' and method 'onViewClicked'");
    target.tvScratchBoxTwo = Utils.castView(view, R.id.tv_scratch_box_two, "field 'tvScratchBoxTwo'", ImageView.class);
    tvScratchBoxTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_box_three, "field 'tvScratchBoxThree' and method 'onViewClicked'");
    target.tvScratchBoxThree = Utils.castView(view, R.id.tv_scratch_box_three, "field 'tvScratchBoxThree'", ImageView.class);
    tvScratchBoxThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_box_four, "field 'tvScratchBoxFour' and method 'onViewClicked'");
    target.tvScratchBoxFour = Utils.castView(view, R.id.tv_scratch_box_four, "field 'tvScratchBoxFour'", ImageView.class);
    tvScratchBoxFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_box_five, "field 'tvScratchBoxFive' and method 'onViewClicked'");
    target.tvScratchBoxFive = Utils.castView(view, R.id.tv_scratch_box_five, "field 'tvScratchBoxFive'", ImageView.class);
    tvScratchBoxFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_box_six, "field 'tvScratchBoxSix' and method 'onViewClicked'");
    target.tvScratchBoxSix = Utils.castView(view, R.id.tv_scratch_box_six, "field 'tvScratchBoxSix'", ImageView.class);
    tvScratchBoxSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_box_seven, "field 'tvScratchBoxSeven' and method 'onViewClicked'");
    target.tvScratchBoxSeven = Utils.castView(view, R.id.tv_scratch_box_seven, "field 'tvScratchBoxSeven'", ImageView.class);
    tvScratchBoxSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_box_eight, "field 'tvScratchBoxEight' and method 'onViewClicked'");
    target.tvScratchBoxEight = Utils.castView(view, R.id.tv_scratch_box_eight, "field 'tvScratchBoxEight'", ImageView.class);
    tvScratchBoxEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five ids ending in s are bound exactly like the eight before them and feed the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_scratch_box_ones, "field 'tvScratchBoxOnes' and method 'onViewClicked'");
    target.tvScratchBoxOnes = Utils.castView(view, R.id.tv_scratch_box_ones, "field 'tvScratchBoxOnes'", ImageView.class);
    tvScratchBoxOnesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_box_twos, "field 'tvScratchBoxTwos' and method 'onViewClicked'");
    target.tvScratchBoxTwos = Utils.castView(view, R.id.tv_scratch_box_twos, "field 'tvScratchBoxTwos'", ImageView.class);
    tvScratchBoxTwosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_box_threes, "field 'tvScratchBoxThrees' and method 'onViewClicked'");
    target.tvScratchBoxThrees = Utils.castView(view, R.id.tv_scratch_box_threes, "field 'tvScratchBoxThrees'", ImageView.class);
    tvScratchBoxThreesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_box_fours, "field 'tvScratchBoxFours' and method 'onViewClicked'");
    target.tvScratchBoxFours = Utils.castView(view, R.id.tv_scratch_box_fours, "field 'tvScratchBoxFours'", ImageView.class);
    tvScratchBoxFoursView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_box_fives, "field 'tvScratchBoxFives' and method 'onViewClicked'");
    target.tvScratchBoxFives = Utils.castView(view, R.id.tv_scratch_box_fives, "field 'tvScratchBoxFives'", ImageView.class);
    tvScratchBoxFivesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relScratch, llyCustomOne and llyCustomTwo are lookup-only containers with no listener.
    target.relScratch = Utils.findRequiredViewAsType(source, R.id.rel_scratch, "field 'relScratch'", RelativeLayout.class);
    // Typed as RelativeLayout. The typed lookup throws if the layout element is not one.
    target.llyCustomOne = Utils.findRequiredViewAsType(source, R.id.lly_custom_one, "field 'llyCustomOne'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lly_scratch_tip, "field 'llyScratchTip' and method 'onViewClicked'");
    // Unlike the lookup-only containers around it, this view is both an activity field and a click
    // source.
    target.llyScratchTip = Utils.castView(view, R.id.lly_scratch_tip, "field 'llyScratchTip'", LinearLayout.class);
    llyScratchTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyCustomTwo = Utils.findRequiredViewAsType(source, R.id.lly_custom_two, "field 'llyCustomTwo'", RelativeLayout.class);
    // Bound for its click only: the description names just the method, and no activity field
    // receives the view.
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
    ScratchCardCustomBoxActivity target = this.target;
    // Calling unbind twice fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this instance stops referencing the activity and any later unbind call
    // hits the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. Activity code that runs
    // after unbind sees null for every one of them.
    target.tvScratchOk = null;
    target.tvScratchMoney = null;
    target.tvScratchBoxOne = null;
    target.tvScratchBoxTwo = null;
    target.tvScratchBoxThree = null;
    target.tvScratchBoxFour = null;
    target.tvScratchBoxFive = null;
    target.tvScratchBoxSix = null;
    target.tvScratchBoxSeven = null;
    target.tvScratchBoxEight = null;
    target.tvScratchBoxOnes = null;
    target.tvScratchBoxTwos = null;
    target.tvScratchBoxThrees = null;
    target.tvScratchBoxFours = null;
    target.tvScratchBoxFives = null;
    target.relScratch = null;
    target.llyCustomOne = null;
    target.llyScratchTip = null;
    target.llyCustomTwo = null;

    // Removing each listener takes the anonymous listener, and the activity it captured, off the
    // view before the stored view reference is released.
    tvScratchOkView.setOnClickListener(null);
    tvScratchOkView = null;
    tvScratchBoxOneView.setOnClickListener(null);
    tvScratchBoxOneView = null;
    tvScratchBoxTwoView.setOnClickListener(null);
    tvScratchBoxTwoView = null;
    tvScratchBoxThreeView.setOnClickListener(null);
    tvScratchBoxThreeView = null;
    tvScratchBoxFourView.setOnClickListener(null);
    tvScratchBoxFourView = null;
    tvScratchBoxFiveView.setOnClickListener(null);
    tvScratchBoxFiveView = null;
    tvScratchBoxSixView.setOnClickListener(null);
    tvScratchBoxSixView = null;
    tvScratchBoxSevenView.setOnClickListener(null);
    tvScratchBoxSevenView = null;
    tvScratchBoxEightView.setOnClickListener(null);
    tvScratchBoxEightView = null;
    tvScratchBoxOnesView.setOnClickListener(null);
    tvScratchBoxOnesView = null;
    tvScratchBoxTwosView.setOnClickListener(null);
    tvScratchBoxTwosView = null;
    tvScratchBoxThreesView.setOnClickListener(null);
    tvScratchBoxThreesView = null;
    tvScratchBoxFoursView.setOnClickListener(null);
    tvScratchBoxFoursView = null;
    tvScratchBoxFivesView.setOnClickListener(null);
    tvScratchBoxFivesView = null;
    llyScratchTipView.setOnClickListener(null);
    llyScratchTipView = null;
    llyScratchBackView.setOnClickListener(null);
    llyScratchBackView = null;
  }
}
