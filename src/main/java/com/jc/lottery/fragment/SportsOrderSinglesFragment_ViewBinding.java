/*
 * Looks up eleven views in an inflated layout by id and stores each in a field of the target
 * fragment. It also attaches debounced click listeners to three of those views, and all three call
 * the fragment's onViewClicked. The constructor does all the binding at once. unbind may run
 * exactly once afterwards, and it nulls the fragment's fields and this object's own references.
 * The three private View fields exist so that unbind can still reach those views to detach their
 * listeners.
 */
package com.jc.lottery.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class SportsOrderSinglesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that rejects a second unbind.
   */
  private SportsOrderSinglesFragment target;

  /**
   * A second reference to the clicked view, separate from the fragment's typed field, so that
   * unbind can remove the listener after it has already nulled the fragment's fields.
   */
  private View tvVictoryOkView;

  private View tvSportSelectTipView;

  private View relSportSelectView;

  /**
   * Runs on the UI thread. Each required lookup throws if source lacks the id or the view is not
   * of the given class, so the layout and the fragment's field types must match.
   */
  @UiThread
  public SportsOrderSinglesFragment_ViewBinding(final SportsOrderSinglesFragment target,
      View source) {
    this.target = target;

    target.relSport = Utils.findRequiredViewAsType(source, R.id.rel_sport, "field 'relSport'", RelativeLayout.class);
    target.relSingles = Utils.findRequiredViewAsType(source, R.id.rel_singles, "field 'relSingles'", RecyclerView.class);
    target.tvSinglesBonus = Utils.findRequiredViewAsType(source, R.id.tv_singles_bonus, "field 'tvSinglesBonus'", TextView.class);
    target.tvSinglesTax = Utils.findRequiredViewAsType(source, R.id.tv_singles_tax, "field 'tvSinglesTax'", TextView.class);
    target.tvSinglesOdds = Utils.findRequiredViewAsType(source, R.id.tv_singles_odds, "field 'tvSinglesOdds'", TextView.class);
    target.tvSinglesStakeNum = Utils.findRequiredViewAsType(source, R.id.tv_singles_stake_num, "field 'tvSinglesStakeNum'", TextView.class);
    target.tvSinglesPotentialNum = Utils.findRequiredViewAsType(source, R.id.tv_singles_potential_num, "field 'tvSinglesPotentialNum'", TextView.class);
    View view;
    // Fetched as a plain View first, so that one reference can be cast into the fragment's field
    // and also kept here for removing the listener later.
    view = Utils.findRequiredView(source, R.id.tv_victory_ok, "field 'tvVictoryOk' and method 'onViewClicked'");
    target.tvVictoryOk = Utils.castView(view, R.id.tv_victory_ok, "field 'tvVictoryOk'", TextView.class);
    tvVictoryOkView = view;
    // The debouncing listener swallows taps that arrive before the current click has finished
    // dispatching, so rapid repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view to the same handler, which must tell the views
        // apart from that argument.
        target.onViewClicked(p0);
      }
    });
    target.imgSportSelect = Utils.findRequiredViewAsType(source, R.id.img_sport_select, "field 'imgSportSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sport_select_tip, "field 'tvSportSelectTip' and method 'onViewClicked'");
    target.tvSportSelectTip = Utils.castView(view, R.id.tv_sport_select_tip, "field 'tvSportSelectTip'", TextView.class);
    tvSportSelectTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_sport_select, "field 'relSportSelect' and method 'onViewClicked'");
    target.relSportSelect = Utils.castView(view, R.id.rel_sport_select, "field 'relSportSelect'", RelativeLayout.class);
    relSportSelectView = view;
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
    SportsOrderSinglesFragment target = this.target;
    // A second unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the guard above already trips if anything later throws.
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be garbage-collected if nothing
    // else holds it.
    target.relSport = null;
    target.relSingles = null;
    target.tvSinglesBonus = null;
    target.tvSinglesTax = null;
    target.tvSinglesOdds = null;
    target.tvSinglesStakeNum = null;
    target.tvSinglesPotentialNum = null;
    target.tvVictoryOk = null;
    target.imgSportSelect = null;
    target.tvSportSelectTip = null;
    target.relSportSelect = null;

    // The anonymous listener holds the fragment, so detaching it breaks the view's path back to
    // the fragment.
    tvVictoryOkView.setOnClickListener(null);
    tvVictoryOkView = null;
    tvSportSelectTipView.setOnClickListener(null);
    tvSportSelectTipView = null;
    relSportSelectView.setOnClickListener(null);
    relSportSelectView = null;
  }
}
