/*
 * Binds OrderListFragment to its layout: two images, plus one bet layout and one reward layout for
 * each game. The constructor looks up each id in source. Eighteen layouts are cast into target
 * fields; four (bet and reward for 37x6 and 49x6) are found only for their clicks. All twenty-two
 * layouts get a debouncing listener that passes the clicked view to target.onViewClicked, and each
 * is also kept privately so unbind can remove its listener. unbind clears twenty fields and
 * twenty-two listeners, and can run only once.
 */
package com.jc.lottery.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the binding as spent.
   */
  private OrderListFragment target;
  /**
   * These fields keep each clickable layout only so that unbind can take its listener off. Each is
   * named after its layout id.
   */
  private View view_lly_order_bet_power;
  private View view_lly_order_bet_90x5;
  private View view_lly_order_bet_11x5;
  private View view_lly_order_bet_k3;
  private View view_lly_order_bet_ghana;
  private View view_lly_order_bet_jackpot;
  private View view_lly_order_bet_37x6;
  private View view_lly_order_bet_scratch;
  private View view_lly_order_bet_jackpot4;
  private View view_lly_order_reward_power;
  private View view_lly_order_reward_90x5;
  private View view_lly_order_reward_11x5;
  private View view_lly_order_reward_k3;
  private View view_lly_order_reward_ghana;
  private View view_lly_order_reward_jackpot;
  private View view_lly_order_reward_37x6;
  private View view_lly_order_reward_scratch;
  private View view_lly_order_reward_jackpot4;
  private View view_lly_order_bet_49x6;
  private View view_lly_order_reward_49x6;
  private View view_lly_order_bet_football;
  private View view_lly_order_reward_football;

  /**
   * Runs on the UI thread. Every id below must be present in source, or construction stops with an
   * error.
   */
  @UiThread
  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    View view;
    // imgGhanaBet and imgGhanaCash have no handler, so they are found and cast in one call and get
    // no private copy.
    target.imgGhanaBet = Utils.findRequiredViewAsType(source, R.id.img_ghana_bet, "field 'imgGhanaBet'", ImageView.class);
    target.imgGhanaCash = Utils.findRequiredViewAsType(source, R.id.img_ghana_cash, "field 'imgGhanaCash'", ImageView.class);
    // The quoted description goes into the missing-view error and names both the field and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.lly_order_bet_power, "field 'llyOrderBetPower' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is stored in the field.
    target.llyOrderBetPower = Utils.castView(view, R.id.lly_order_bet_power, "field 'llyOrderBetPower'", LinearLayout.class);
    // unbind nulls the target's fields before it removes listeners, so it reaches this view
    // through this private copy.
    view_lly_order_bet_power = view;
    // The listener captures target. Passing p0 on lets one onViewClicked serve all twenty-two
    // layouts, and the debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bet layout for 90x5, bound with the same find, cast, keep and listen steps as power.
    view = Utils.findRequiredView(source, R.id.lly_order_bet_90x5, "field 'llyOrderBet90X5' and method 'onViewClicked'");
    target.llyOrderBet90X5 = Utils.castView(view, R.id.lly_order_bet_90x5, "field 'llyOrderBet90X5'", LinearLayout.class);
    view_lly_order_bet_90x5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bet layout for 11x5, bound the same way into llyOrderBet11X5.
    view = Utils.findRequiredView(source, R.id.lly_order_bet_11x5, "field 'llyOrderBet11X5' and method 'onViewClicked'");
    target.llyOrderBet11X5 = Utils.castView(view, R.id.lly_order_bet_11x5, "field 'llyOrderBet11X5'", LinearLayout.class);
    view_lly_order_bet_11x5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bet layout for K3, bound the same way.
    view = Utils.findRequiredView(source, R.id.lly_order_bet_k3, "field 'llyOrderBetK3' and method 'onViewClicked'");
    target.llyOrderBetK3 = Utils.castView(view, R.id.lly_order_bet_k3, "field 'llyOrderBetK3'", LinearLayout.class);
    view_lly_order_bet_k3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bet layout for Ghana. The two Ghana images above are separate views and are not clickable.
    view = Utils.findRequiredView(source, R.id.lly_order_bet_ghana, "field 'llyOrderBetGhana' and method 'onViewClicked'");
    target.llyOrderBetGhana = Utils.castView(view, R.id.lly_order_bet_ghana, "field 'llyOrderBetGhana'", LinearLayout.class);
    view_lly_order_bet_ghana = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Jackpot bet layout, bound the same way.
    view = Utils.findRequiredView(source, R.id.lly_order_bet_jackpot, "field 'llyOrderBetJackpot' and method 'onViewClicked'");
    target.llyOrderBetJackpot = Utils.castView(view, R.id.lly_order_bet_jackpot, "field 'llyOrderBetJackpot'", LinearLayout.class);
    view_lly_order_bet_jackpot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 37x6 bet layout gets a listener but no field, because the description names only the
    // method; the fragment sees this view only as the argument to onViewClicked.
    view = Utils.findRequiredView(source, R.id.lly_order_bet_37x6, "method 'onViewClicked'");
    view_lly_order_bet_37x6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Scratch bet layout, bound like power.
    view = Utils.findRequiredView(source, R.id.lly_order_bet_scratch, "field 'llyOrderBetScratch' and method 'onViewClicked'");
    target.llyOrderBetScratch = Utils.castView(view, R.id.lly_order_bet_scratch, "field 'llyOrderBetScratch'", LinearLayout.class);
    view_lly_order_bet_scratch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Jackpot4 bet layout, the last one in the first bet group.
    view = Utils.findRequiredView(source, R.id.lly_order_bet_jackpot4, "field 'llyOrderBetJackpot4' and method 'onViewClicked'");
    target.llyOrderBetJackpot4 = Utils.castView(view, R.id.lly_order_bet_jackpot4, "field 'llyOrderBetJackpot4'", LinearLayout.class);
    view_lly_order_bet_jackpot4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reward layouts follow, in the same game order as the bets above.
    view = Utils.findRequiredView(source, R.id.lly_order_reward_power, "field 'llyOrderRewardPower' and method 'onViewClicked'");
    target.llyOrderRewardPower = Utils.castView(view, R.id.lly_order_reward_power, "field 'llyOrderRewardPower'", LinearLayout.class);
    view_lly_order_reward_power = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // 90x5 reward layout, stored in llyOrderReward90X5.
    view = Utils.findRequiredView(source, R.id.lly_order_reward_90x5, "field 'llyOrderReward90X5' and method 'onViewClicked'");
    target.llyOrderReward90X5 = Utils.castView(view, R.id.lly_order_reward_90x5, "field 'llyOrderReward90X5'", LinearLayout.class);
    view_lly_order_reward_90x5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // 11x5 reward layout, bound the same way.
    view = Utils.findRequiredView(source, R.id.lly_order_reward_11x5, "field 'llyOrderReward11X5' and method 'onViewClicked'");
    target.llyOrderReward11X5 = Utils.castView(view, R.id.lly_order_reward_11x5, "field 'llyOrderReward11X5'", LinearLayout.class);
    view_lly_order_reward_11x5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // K3 reward layout, bound the same way.
    view = Utils.findRequiredView(source, R.id.lly_order_reward_k3, "field 'llyOrderRewardK3' and method 'onViewClicked'");
    target.llyOrderRewardK3 = Utils.castView(view, R.id.lly_order_reward_k3, "field 'llyOrderRewardK3'", LinearLayout.class);
    view_lly_order_reward_k3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ghana reward layout, bound the same way.
    view = Utils.findRequiredView(source, R.id.lly_order_reward_ghana, "field 'llyOrderRewardGhana' and method 'onViewClicked'");
    target.llyOrderRewardGhana = Utils.castView(view, R.id.lly_order_reward_ghana, "field 'llyOrderRewardGhana'", LinearLayout.class);
    view_lly_order_reward_ghana = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Jackpot reward layout, bound the same way.
    view = Utils.findRequiredView(source, R.id.lly_order_reward_jackpot, "field 'llyOrderRewardJackpot' and method 'onViewClicked'");
    target.llyOrderRewardJackpot = Utils.castView(view, R.id.lly_order_reward_jackpot, "field 'llyOrderRewardJackpot'", LinearLayout.class);
    view_lly_order_reward_jackpot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like its bet layout, the 37x6 reward layout is click-only and has no field.
    view = Utils.findRequiredView(source, R.id.lly_order_reward_37x6, "method 'onViewClicked'");
    view_lly_order_reward_37x6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Scratch reward layout, bound the same way.
    view = Utils.findRequiredView(source, R.id.lly_order_reward_scratch, "field 'llyOrderRewardScratch' and method 'onViewClicked'");
    target.llyOrderRewardScratch = Utils.castView(view, R.id.lly_order_reward_scratch, "field 'llyOrderRewardScratch'", LinearLayout.class);
    view_lly_order_reward_scratch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Jackpot4 reward layout, which closes the reward group.
    view = Utils.findRequiredView(source, R.id.lly_order_reward_jackpot4, "field 'llyOrderRewardJackpot4' and method 'onViewClicked'");
    target.llyOrderRewardJackpot4 = Utils.castView(view, R.id.lly_order_reward_jackpot4, "field 'llyOrderRewardJackpot4'", LinearLayout.class);
    view_lly_order_reward_jackpot4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 49x6 bet and reward layouts come after both main groups and, like 37x6, have no fields.
    view = Utils.findRequiredView(source, R.id.lly_order_bet_49x6, "method 'onViewClicked'");
    view_lly_order_bet_49x6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // 49x6 reward layout, click-only.
    view = Utils.findRequiredView(source, R.id.lly_order_reward_49x6, "method 'onViewClicked'");
    view_lly_order_reward_49x6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The football bet and reward layouts close the list, and both get fields.
    view = Utils.findRequiredView(source, R.id.lly_order_bet_football, "field 'llyOrderBetFootball' and method 'onViewClicked'");
    target.llyOrderBetFootball = Utils.castView(view, R.id.lly_order_bet_football, "field 'llyOrderBetFootball'", LinearLayout.class);
    view_lly_order_bet_football = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Football reward layout is the last binding; its listener is the twenty-second.
    view = Utils.findRequiredView(source, R.id.lly_order_reward_football, "field 'llyOrderRewardFootball' and method 'onViewClicked'");
    target.llyOrderRewardFootball = Utils.castView(view, R.id.lly_order_reward_football, "field 'llyOrderRewardFootball'", LinearLayout.class);
    view_lly_order_reward_football = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor: target fields first, then listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // A second call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    // Twenty fields are nulled: the two images and eighteen layouts, grouped here in bet and
    // reward pairs. The four click-only layouts have no fields to clear.
    target.imgGhanaBet = null;
    target.imgGhanaCash = null;
    target.llyOrderBetPower = null;
    target.llyOrderRewardPower = null;
    target.llyOrderBet90X5 = null;
    target.llyOrderReward90X5 = null;
    target.llyOrderBet11X5 = null;
    target.llyOrderReward11X5 = null;
    target.llyOrderBetK3 = null;
    target.llyOrderRewardK3 = null;
    target.llyOrderBetGhana = null;
    target.llyOrderRewardGhana = null;
    target.llyOrderBetJackpot = null;
    target.llyOrderRewardJackpot = null;
    target.llyOrderBetScratch = null;
    target.llyOrderRewardScratch = null;
    target.llyOrderBetJackpot4 = null;
    target.llyOrderRewardJackpot4 = null;
    target.llyOrderBetFootball = null;
    target.llyOrderRewardFootball = null;

    // Listeners come off in construction order through the private copies, which breaks each
    // listener's hold on target.
    view_lly_order_bet_power.setOnClickListener(null);
    view_lly_order_bet_power = null;
    view_lly_order_bet_90x5.setOnClickListener(null);
    view_lly_order_bet_90x5 = null;
    view_lly_order_bet_11x5.setOnClickListener(null);
    view_lly_order_bet_11x5 = null;
    view_lly_order_bet_k3.setOnClickListener(null);
    view_lly_order_bet_k3 = null;
    view_lly_order_bet_ghana.setOnClickListener(null);
    view_lly_order_bet_ghana = null;
    view_lly_order_bet_jackpot.setOnClickListener(null);
    view_lly_order_bet_jackpot = null;
    // The click-only 37x6 and 49x6 layouts can be reached only through these copies, so this is
    // their only cleanup.
    view_lly_order_bet_37x6.setOnClickListener(null);
    view_lly_order_bet_37x6 = null;
    view_lly_order_bet_scratch.setOnClickListener(null);
    view_lly_order_bet_scratch = null;
    view_lly_order_bet_jackpot4.setOnClickListener(null);
    view_lly_order_bet_jackpot4 = null;
    view_lly_order_reward_power.setOnClickListener(null);
    view_lly_order_reward_power = null;
    view_lly_order_reward_90x5.setOnClickListener(null);
    view_lly_order_reward_90x5 = null;
    view_lly_order_reward_11x5.setOnClickListener(null);
    view_lly_order_reward_11x5 = null;
    view_lly_order_reward_k3.setOnClickListener(null);
    view_lly_order_reward_k3 = null;
    view_lly_order_reward_ghana.setOnClickListener(null);
    view_lly_order_reward_ghana = null;
    view_lly_order_reward_jackpot.setOnClickListener(null);
    view_lly_order_reward_jackpot = null;
    view_lly_order_reward_37x6.setOnClickListener(null);
    view_lly_order_reward_37x6 = null;
    view_lly_order_reward_scratch.setOnClickListener(null);
    view_lly_order_reward_scratch = null;
    view_lly_order_reward_jackpot4.setOnClickListener(null);
    view_lly_order_reward_jackpot4 = null;
    view_lly_order_bet_49x6.setOnClickListener(null);
    view_lly_order_bet_49x6 = null;
    view_lly_order_reward_49x6.setOnClickListener(null);
    view_lly_order_reward_49x6 = null;
    view_lly_order_bet_football.setOnClickListener(null);
    view_lly_order_bet_football = null;
    // Football reward is the last of the twenty-two views to be released.
    view_lly_order_reward_football.setOnClickListener(null);
    view_lly_order_reward_football = null;
  }
}
