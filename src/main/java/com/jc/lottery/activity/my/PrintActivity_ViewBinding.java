/*
 * Connects PrintActivity's header back button and six print-pick labels to one onViewClicked(View)
 * handler, which gets the tapped view so it can tell them apart by id. Five labels and the back
 * button are also stored in activity fields. The football pick gets a listener but no field.
 * unbind clears the activity fields, then removes every listener through the references held here,
 * which is why each clickable view, football included, is also kept in this class.
 */
package com.jc.lottery.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class PrintActivity_ViewBinding implements Unbinder {
  private PrintActivity target;

  /**
   * These references exist so unbind can detach listeners; for most of them the activity's field
   * points at the same view.
   */
  private View llyAgreementBackView;

  private View tvPrintPickView;

  private View tvPrintS90x5PickView;

  private View tvPrintScratchPickView;

  private View tvPrintVictoryPickView;

  private View tvPrintVictory4PickView;

  private View tvPrintFootballPickView;

  @UiThread
  public PrintActivity_ViewBinding(PrintActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintActivity_ViewBinding(final PrintActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.header_type_one_back, "field 'llyAgreementBack' and method 'onViewClicked'");
    // castView requires the header_type_one_back view to be a LinearLayout; if it is not, binding
    // fails with the field description in the error.
    target.llyAgreementBack = Utils.castView(view, R.id.header_type_one_back, "field 'llyAgreementBack'", LinearLayout.class);
    llyAgreementBackView = view;
    // Each debounced listener passes the clicked view p0 through, so the activity switches on p0's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print_pick, "field 'tvPrintPick' and method 'onViewClicked'");
    target.tvPrintPick = Utils.castView(view, R.id.tv_print_pick, "field 'tvPrintPick'", TextView.class);
    tvPrintPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print_s90x5_pick, "field 'tvPrintS90x5Pick' and method 'onViewClicked'");
    target.tvPrintS90x5Pick = Utils.castView(view, R.id.tv_print_s90x5_pick, "field 'tvPrintS90x5Pick'", TextView.class);
    tvPrintS90x5PickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print_scratch_pick, "field 'tvPrintScratchPick' and method 'onViewClicked'");
    target.tvPrintScratchPick = Utils.castView(view, R.id.tv_print_scratch_pick, "field 'tvPrintScratchPick'", TextView.class);
    tvPrintScratchPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print_victory_pick, "field 'tvPrintVictoryPick' and method 'onViewClicked'");
    target.tvPrintVictoryPick = Utils.castView(view, R.id.tv_print_victory_pick, "field 'tvPrintVictoryPick'", TextView.class);
    tvPrintVictoryPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print_victory4_pick, "field 'tvPrintVictory4Pick' and method 'onViewClicked'");
    target.tvPrintVictory4Pick = Utils.castView(view, R.id.tv_print_victory4_pick, "field 'tvPrintVictory4Pick'", TextView.class);
    tvPrintVictory4PickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only findRequiredView is used here because the football pick has no activity field, just the
    // click handler. A missing id still makes binding fail.
    view = Utils.findRequiredView(source, R.id.tv_print_football_pick, "method 'onViewClicked'");
    tvPrintFootballPickView = view;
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
    PrintActivity target = this.target;
    // target is nulled right after this check, so any later call to unbind reaches the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that was set during binding. The football pick is absent because it never
    // had a field.
    target.llyAgreementBack = null;
    target.tvPrintPick = null;
    target.tvPrintS90x5Pick = null;
    target.tvPrintScratchPick = null;
    target.tvPrintVictoryPick = null;
    target.tvPrintVictory4Pick = null;

    // Removing the listeners drops the anonymous classes' references to the activity; each stored
    // view reference is then nulled.
    llyAgreementBackView.setOnClickListener(null);
    llyAgreementBackView = null;
    tvPrintPickView.setOnClickListener(null);
    tvPrintPickView = null;
    tvPrintS90x5PickView.setOnClickListener(null);
    tvPrintS90x5PickView = null;
    tvPrintScratchPickView.setOnClickListener(null);
    tvPrintScratchPickView = null;
    tvPrintVictoryPickView.setOnClickListener(null);
    tvPrintVictoryPickView = null;
    tvPrintVictory4PickView.setOnClickListener(null);
    tvPrintVictory4PickView = null;
    tvPrintFootballPickView.setOnClickListener(null);
    tvPrintFootballPickView = null;
  }
}
