/*
 * Binds the lottery results fragment's view fields to views looked up by resource ID inside an
 * inflated root view, and clears them again on request. The constructor fills 45 fields on the UI
 * thread. unbind drops the held fragment reference and then nulls the same 45 fields, in the same
 * order, so the two methods stay paired field for field. A second unbind call fails because the
 * reference is already gone, which makes the null state of the target field the only record of
 * whether bindings are live.
 */
package com.jc.lottery.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

/**
 * Implementing Butterknife's Unbinder lets the owner release these bindings through that interface
 * without referring to this class.
 */
public class LotteryResultsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is what marks the bindings
   * as already cleared.
   */
  private LotteryResultsFragment target;

  /**
   * Each lookup searches source's view tree for one ID. If the ID is absent or the view is not of
   * the requested class, Butterknife throws IllegalStateException naming the field from the
   * description string, so a layout missing any of these views fails at binding time.
   */
  @UiThread
  public LotteryResultsFragment_ViewBinding(LotteryResultsFragment target, View source) {
    this.target = target;

    // Lookups are independent of each other: each searches source afresh and writes exactly one
    // field, so their order only matters for matching the nulling list in unbind.
    target.headerTypeOneTitle = Utils.findRequiredViewAsType(source, R.id.header_type_one_title, "field 'headerTypeOneTitle'", TextView.class);
    target.headerTypeOnePanel = Utils.findRequiredViewAsType(source, R.id.header_type_one_panel, "field 'headerTypeOnePanel'", RelativeLayout.class);
    target.tvResultsPowerGame = Utils.findRequiredViewAsType(source, R.id.tv_results_power_game, "field 'tvResultsPowerGame'", TextView.class);
    target.tvResultsPowerDraw = Utils.findRequiredViewAsType(source, R.id.tv_results_power_draw, "field 'tvResultsPowerDraw'", TextView.class);
    // The Number views of the game groups are bound as LinearLayout containers, not TextView, so
    // the matching fields in the fragment must have a type that a LinearLayout can be assigned to.
    target.tvResultsPowerNumber = Utils.findRequiredViewAsType(source, R.id.tv_results_power_number, "field 'tvResultsPowerNumber'", LinearLayout.class);
    // Most game groups follow one pattern: a game label, a draw label, a number container and an
    // enclosing lly layout. For example, Power uses tv_results_power_game, tv_results_power_draw,
    // tv_results_power_number and lly_results_power.
    target.llyResultsPower = Utils.findRequiredViewAsType(source, R.id.lly_results_power, "field 'llyResultsPower'", LinearLayout.class);
    target.tvResults37x6Game = Utils.findRequiredViewAsType(source, R.id.tv_results_37x6_game, "field 'tvResults37x6Game'", TextView.class);
    target.tvResults37x6Draw = Utils.findRequiredViewAsType(source, R.id.tv_results_37x6_draw, "field 'tvResults37x6Draw'", TextView.class);
    target.tvResults37x6Number = Utils.findRequiredViewAsType(source, R.id.tv_results_37x6_number, "field 'tvResults37x6Number'", LinearLayout.class);
    target.llyResults37x6 = Utils.findRequiredViewAsType(source, R.id.lly_results_37x6, "field 'llyResults37x6'", LinearLayout.class);
    target.tvResults49x6Game = Utils.findRequiredViewAsType(source, R.id.tv_results_49x6_game, "field 'tvResults49x6Game'", TextView.class);
    target.tvResults49x6Draw = Utils.findRequiredViewAsType(source, R.id.tv_results_49x6_draw, "field 'tvResults49x6Draw'", TextView.class);
    target.tvResults49x6Number = Utils.findRequiredViewAsType(source, R.id.tv_results_49x6_number, "field 'tvResults49x6Number'", LinearLayout.class);
    target.llyResults49x6 = Utils.findRequiredViewAsType(source, R.id.lly_results_49x6, "field 'llyResults49x6'", LinearLayout.class);
    // The Jackpot group has no number container. Only its game, draw and layout views are looked
    // up here, and its more view is bound further down.
    target.tvResultsJackpotGame = Utils.findRequiredViewAsType(source, R.id.tv_results_jackpot_game, "field 'tvResultsJackpotGame'", TextView.class);
    target.tvResultsJackpotDraw = Utils.findRequiredViewAsType(source, R.id.tv_results_jackpot_draw, "field 'tvResultsJackpotDraw'", TextView.class);
    target.llyResultsJackpot = Utils.findRequiredViewAsType(source, R.id.lly_results_jackpot, "field 'llyResultsJackpot'", LinearLayout.class);
    // Jackpot4 also has no number container, but it binds its more view inline with the rest of
    // its group.
    target.tvResultsJackpot4Game = Utils.findRequiredViewAsType(source, R.id.tv_results_jackpot4_game, "field 'tvResultsJackpot4Game'", TextView.class);
    target.tvResultsJackpot4Draw = Utils.findRequiredViewAsType(source, R.id.tv_results_jackpot4_draw, "field 'tvResultsJackpot4Draw'", TextView.class);
    target.tvResultsJackpot4More = Utils.findRequiredViewAsType(source, R.id.tv_results_jackpot4_more, "field 'tvResultsJackpot4More'", TextView.class);
    target.llyResultsJackpot4 = Utils.findRequiredViewAsType(source, R.id.lly_results_jackpot4, "field 'llyResultsJackpot4'", LinearLayout.class);
    // The more views for Power, 37x6, 49x6 and Jackpot are bound together after the groups. From
    // 90x5 onward, each group's more view sits inside that group's own run of lookups.
    target.tvResultsPowerMore = Utils.findRequiredViewAsType(source, R.id.tv_results_power_more, "field 'tvResultsPowerMore'", TextView.class);
    target.tvResults37x6More = Utils.findRequiredViewAsType(source, R.id.tv_results_37x6_more, "field 'tvResults37x6More'", TextView.class);
    target.tvResults49x6More = Utils.findRequiredViewAsType(source, R.id.tv_results_49x6_more, "field 'tvResults49x6More'", TextView.class);
    target.tvResultsJackpotMore = Utils.findRequiredViewAsType(source, R.id.tv_results_jackpot_more, "field 'tvResultsJackpotMore'", TextView.class);
    target.tvResults90x5Game = Utils.findRequiredViewAsType(source, R.id.tv_results_90x5_game, "field 'tvResults90x5Game'", TextView.class);
    target.tvResults90x5More = Utils.findRequiredViewAsType(source, R.id.tv_results_90x5_more, "field 'tvResults90x5More'", TextView.class);
    target.tvResults90x5Draw = Utils.findRequiredViewAsType(source, R.id.tv_results_90x5_draw, "field 'tvResults90x5Draw'", TextView.class);
    target.tvResults90x5Number = Utils.findRequiredViewAsType(source, R.id.tv_results_90x5_number, "field 'tvResults90x5Number'", LinearLayout.class);
    target.llyResults90x5 = Utils.findRequiredViewAsType(source, R.id.lly_results_90x5, "field 'llyResults90x5'", LinearLayout.class);
    target.tvResults90x5gGame = Utils.findRequiredViewAsType(source, R.id.tv_results_90x5g_game, "field 'tvResults90x5gGame'", TextView.class);
    target.tvResults90x5gMore = Utils.findRequiredViewAsType(source, R.id.tv_results_90x5g_more, "field 'tvResults90x5gMore'", TextView.class);
    target.tvResults90x5gDraw = Utils.findRequiredViewAsType(source, R.id.tv_results_90x5g_draw, "field 'tvResults90x5gDraw'", TextView.class);
    target.tvResults90x5gNumber = Utils.findRequiredViewAsType(source, R.id.tv_results_90x5g_number, "field 'tvResults90x5gNumber'", LinearLayout.class);
    target.llyResults90x5g = Utils.findRequiredViewAsType(source, R.id.lly_results_90x5g, "field 'llyResults90x5g'", LinearLayout.class);
    target.tvResults11x5Game = Utils.findRequiredViewAsType(source, R.id.tv_results_11x5_game, "field 'tvResults11x5Game'", TextView.class);
    target.tvResults11x5More = Utils.findRequiredViewAsType(source, R.id.tv_results_11x5_more, "field 'tvResults11x5More'", TextView.class);
    target.tvResults11x5Draw = Utils.findRequiredViewAsType(source, R.id.tv_results_11x5_draw, "field 'tvResults11x5Draw'", TextView.class);
    target.tvResults11x5Number = Utils.findRequiredViewAsType(source, R.id.tv_results_11x5_number, "field 'tvResults11x5Number'", LinearLayout.class);
    target.llyResults11x5 = Utils.findRequiredViewAsType(source, R.id.lly_results_11x5, "field 'llyResults11x5'", LinearLayout.class);
    target.tvResultsK3Game = Utils.findRequiredViewAsType(source, R.id.tv_results_k3_game, "field 'tvResultsK3Game'", TextView.class);
    target.tvResultsK3More = Utils.findRequiredViewAsType(source, R.id.tv_results_k3_more, "field 'tvResultsK3More'", TextView.class);
    target.tvResultsK3Draw = Utils.findRequiredViewAsType(source, R.id.tv_results_k3_draw, "field 'tvResultsK3Draw'", TextView.class);
    target.tvResultsK3Number = Utils.findRequiredViewAsType(source, R.id.tv_results_k3_number, "field 'tvResultsK3Number'", LinearLayout.class);
    target.llyResultsK3 = Utils.findRequiredViewAsType(source, R.id.lly_results_k3, "field 'llyResultsK3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryResultsFragment target = this.target;
    // The reference is copied to a local before the field is cleared. A repeated call then finds
    // null and throws here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the fragment's references to the view tree. A field added to the constructor
    // needs a matching line in this list, or it keeps its view after unbind.
    target.headerTypeOneTitle = null;
    target.headerTypeOnePanel = null;
    target.tvResultsPowerGame = null;
    target.tvResultsPowerDraw = null;
    target.tvResultsPowerNumber = null;
    target.llyResultsPower = null;
    target.tvResults37x6Game = null;
    target.tvResults37x6Draw = null;
    target.tvResults37x6Number = null;
    target.llyResults37x6 = null;
    target.tvResults49x6Game = null;
    target.tvResults49x6Draw = null;
    target.tvResults49x6Number = null;
    target.llyResults49x6 = null;
    target.tvResultsJackpotGame = null;
    target.tvResultsJackpotDraw = null;
    target.llyResultsJackpot = null;
    target.tvResultsJackpot4Game = null;
    target.tvResultsJackpot4Draw = null;
    target.tvResultsJackpot4More = null;
    target.llyResultsJackpot4 = null;
    target.tvResultsPowerMore = null;
    target.tvResults37x6More = null;
    target.tvResults49x6More = null;
    target.tvResultsJackpotMore = null;
    target.tvResults90x5Game = null;
    target.tvResults90x5More = null;
    target.tvResults90x5Draw = null;
    target.tvResults90x5Number = null;
    target.llyResults90x5 = null;
    target.tvResults90x5gGame = null;
    target.tvResults90x5gMore = null;
    target.tvResults90x5gDraw = null;
    target.tvResults90x5gNumber = null;
    target.llyResults90x5g = null;
    target.tvResults11x5Game = null;
    target.tvResults11x5More = null;
    target.tvResults11x5Draw = null;
    target.tvResults11x5Number = null;
    target.llyResults11x5 = null;
    target.tvResultsK3Game = null;
    target.tvResultsK3More = null;
    target.tvResultsK3Draw = null;
    target.tvResultsK3Number = null;
    // This is the last entry, K3's layout, matching the last constructor lookup; both lists hold
    // 45 entries.
    target.llyResultsK3 = null;
  }
}
