/*
 * Connects SportsOrderMultiplesFragment to its layout views and click handling. The constructor
 * looks up each view by id in the given root, checks its type and assigns the matching fragment
 * field. The confirm text, the selection row and the tip image also receive click listeners that
 * forward to onViewClicked. unbind clears every field and listener, so the fragment cannot reach
 * these views afterwards.
 */
package com.jc.lottery.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class SportsOrderMultiplesFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a later unbind can detect the cleared state.
   */
  private SportsOrderMultiplesFragment target;

  /**
   * References to the three clickable views, kept only for detaching their listeners in unbind.
   */
  private View tvMultiplesOkView;
  private View relSportSelectView;
  private View imgTipView;

  @UiThread
  public SportsOrderMultiplesFragment_ViewBinding(final SportsOrderMultiplesFragment target,
      View source) {
    this.target = target;

    target.relSport = Utils.findRequiredViewAsType(source, R.id.rel_sport, "field 'relSport'", RelativeLayout.class);
    target.llyMultiplesDate = Utils.findRequiredViewAsType(source, R.id.lly_multiples_date, "field 'llyMultiplesDate'", LinearLayout.class);
    target.tvMultiplesOdds = Utils.findRequiredViewAsType(source, R.id.tv_multiples_odds, "field 'tvMultiplesOdds'", TextView.class);
    target.tvMultiplesBets = Utils.findRequiredViewAsType(source, R.id.tv_multiples_bets, "field 'tvMultiplesBets'", TextView.class);
    target.tvMultiplesStakeNum = Utils.findRequiredViewAsType(source, R.id.tv_multiples_stake_num, "field 'tvMultiplesStakeNum'", TextView.class);
    target.tvMultiplesPotentialNum = Utils.findRequiredViewAsType(source, R.id.tv_multiples_potential_num, "field 'tvMultiplesPotentialNum'", TextView.class);
    target.tvMultiplesPotentialBonus = Utils.findRequiredViewAsType(source, R.id.tv_multiples_bonus, "field 'tvMultiplesPotentialBonus'", TextView.class);
    // A missing id or a view of another class makes findRequiredView or castView throw while
    // binding, naming the field in the message.
    View view = Utils.findRequiredView(source, R.id.tv_multiples_ok, "field 'tvMultiplesOk' and method 'onViewClicked'");
    target.tvMultiplesOk = Utils.castView(view, R.id.tv_multiples_ok, "field 'tvMultiplesOk'", TextView.class);
    tvMultiplesOkView = view;
    // Each listener captures the final target and passes the clicked view to onViewClicked, which
    // must branch on the view it gets; the debouncing base class ignores quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMultiplesTipContent = Utils.findRequiredViewAsType(source, R.id.et_multiples_tip_content, "field 'etMultiplesTipContent'", EditText.class);
    target.imgSportSelect = Utils.findRequiredViewAsType(source, R.id.img_sport_select, "field 'imgSportSelect'", ImageView.class);
    target.tvSportSelectTip = Utils.findRequiredViewAsType(source, R.id.tv_sport_select_tip, "field 'tvSportSelectTip'", TextView.class);
    // Here the selection row is bound before the tip image; each result still lands in its own
    // field.
    view = Utils.findRequiredView(source, R.id.rel_sport_select, "field 'relSportSelect' and method 'onViewClicked'");
    target.relSportSelect = Utils.castView(view, R.id.rel_sport_select, "field 'relSportSelect'", RelativeLayout.class);
    relSportSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tip, "field 'imgTip' and method 'onViewClicked'");
    target.imgTip = Utils.castView(view, R.id.img_tip, "field 'imgTip'", ImageView.class);
    imgTipView = view;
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
    SportsOrderMultiplesFragment target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relSport = null;
    target.llyMultiplesDate = null;
    target.tvMultiplesOdds = null;
    target.tvMultiplesBets = null;
    target.tvMultiplesStakeNum = null;
    target.tvMultiplesPotentialNum = null;
    target.tvMultiplesPotentialBonus = null;
    target.tvMultiplesOk = null;
    target.etMultiplesTipContent = null;
    target.imgSportSelect = null;
    target.tvSportSelectTip = null;
    target.relSportSelect = null;
    target.imgTip = null;

    // Detaching the listeners breaks the link from the views to the fragment held by the captured
    // target.
    tvMultiplesOkView.setOnClickListener(null);
    tvMultiplesOkView = null;
    relSportSelectView.setOnClickListener(null);
    relSportSelectView = null;
    imgTipView.setOnClickListener(null);
    imgTipView = null;
  }
}
