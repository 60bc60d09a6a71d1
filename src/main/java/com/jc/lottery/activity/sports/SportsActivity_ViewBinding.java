/*
 * Connects SportsActivity's annotated fields and click handler to its layout. Required views are
 * looked up by id and cast to their field types. The refresh icon and back arrow both forward
 * clicks to onViewClicked through debouncing listeners. unbind clears the fields and detaches the
 * listeners, and may run only once.
 */
package com.jc.lottery.activity.sports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class SportsActivity_ViewBinding implements Unbinder {
  private SportsActivity target;

  private View view2131230881;

  private View view2131230875;

  @UiThread
  public SportsActivity_ViewBinding(SportsActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportsActivity_ViewBinding(final SportsActivity target, View source) {
    this.target = target;

    View view;
    target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
    // The refresh icon is both a field and a click source, so it is fetched once, cast for the
    // field, and its view kept for unbind.
    view = Utils.findRequiredView(source, R.id.header_type_two, "field 'headerTypeTwo' and method 'onViewClicked'");
    target.headerTypeTwo = Utils.castView(view, R.id.header_type_two, "field 'headerTypeTwo'", ImageView.class);
    view2131230881 = view;
    // DebouncingOnClickListener suppresses clicks that follow one another in quick succession, so
    // rapid taps do not trigger repeated refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVictoryOne = Utils.findRequiredViewAsType(source, R.id.tv_victory_one, "field 'tvVictoryOne'", TextView.class);
    target.tvVictoryTwo = Utils.findRequiredViewAsType(source, R.id.tv_victory_two, "field 'tvVictoryTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_type_one_back_arrow, "method 'onViewClicked'");
    view2131230875 = view;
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
    SportsActivity target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTypeOneTitle = null;
    target.headerTypeTwo = null;
    target.tvVictoryOne = null;
    target.tvVictoryTwo = null;

    // Listeners are removed so the views stop holding references back to the activity.
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
  }
}
