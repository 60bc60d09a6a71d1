/*
 * Binds SportsPrintActivity's annotated fields to views found under a root view, and routes clicks
 * on the date row, the back button and the print button to its onViewClicked. The constructor must
 * run before the activity touches those fields. unbind then clears the fields and removes the
 * three listeners, and it can run only once, because target is cleared and a second call throws.
 */
package com.jc.lottery.activity.sports;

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

public class SportsPrintActivity_ViewBinding implements Unbinder {
  private SportsPrintActivity target;

  private View view2131231231;

  private View view2131230992;

  private View view2131231530;

  @UiThread
  public SportsPrintActivity_ViewBinding(SportsPrintActivity target) {
    // With only the activity given, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportsPrintActivity_ViewBinding(final SportsPrintActivity target, View source) {
    this.target = target;

    View view;
    // The date row is both a field and a click source, so it is found once, cast for the field and
    // kept for unbind; if the view is missing, the message string names both uses.
    view = Utils.findRequiredView(source, R.id.rel_select_date, "field 'relSelectDate' and method 'onViewClicked'");
    target.relSelectDate = Utils.castView(view, R.id.rel_select_date, "field 'relSelectDate'", RelativeLayout.class);
    view2131231231 = view;
    // Each DebouncingOnClickListener forwards the clicked view, so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relPrintDate = Utils.findRequiredViewAsType(source, R.id.rel_print_date, "field 'relPrintDate'", RecyclerView.class);
    target.tvPrintDate = Utils.findRequiredViewAsType(source, R.id.tv_print_date, "field 'tvPrintDate'", TextView.class);
    target.imgPrintSelect = Utils.findRequiredViewAsType(source, R.id.img_print_select, "field 'imgPrintSelect'", ImageView.class);
    target.llySportSelectContent = Utils.findRequiredViewAsType(source, R.id.lly_sport_select_content, "field 'llySportSelectContent'", LinearLayout.class);
    target.relMatchesData = Utils.findRequiredViewAsType(source, R.id.rel_matches_data, "field 'relMatchesData'", RecyclerView.class);
    // The back button has no field, only a click handler, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.lly_agreement_back, "method 'onViewClicked'");
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print_football_pick, "method 'onViewClicked'");
    view2131231530 = view;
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
    SportsPrintActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relSelectDate = null;
    target.relPrintDate = null;
    target.tvPrintDate = null;
    target.imgPrintSelect = null;
    target.llySportSelectContent = null;
    target.relMatchesData = null;

    // Listeners are detached so the views stop calling into the activity after unbinding.
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
  }
}
