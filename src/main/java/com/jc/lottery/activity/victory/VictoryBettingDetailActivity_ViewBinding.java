/*
 * Binds VictoryBettingDetailActivity's fields to views found under a root view, and sends clicks
 * on the back row and the refund button to its onViewClicked. Ten fields are set, and two of them
 * also take clicks. Those two views are kept so unbind can remove their listeners. unbind nulls
 * every field and the target, and throws if it is run a second time.
 */
package com.jc.lottery.activity.victory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class VictoryBettingDetailActivity_ViewBinding implements Unbinder {
  private VictoryBettingDetailActivity target;

  private View view2131230991;

  private View view2131230776;

  @UiThread
  public VictoryBettingDetailActivity_ViewBinding(VictoryBettingDetailActivity target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VictoryBettingDetailActivity_ViewBinding(final VictoryBettingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The back row is both a field and a click source, so it is found once; castView checks that
    // it is a LinearLayout, and the message names both uses if it is absent.
    view = Utils.findRequiredView(source, R.id.lly_activation_back, "field 'llyActivationBack' and method 'onViewClicked'");
    target.llyActivationBack = Utils.castView(view, R.id.lly_activation_back, "field 'llyActivationBack'", LinearLayout.class);
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.tvVictoryDate = Utils.findRequiredViewAsType(source, R.id.tv_victory_date, "field 'tvVictoryDate'", TextView.class);
    target.tvVictoryNo = Utils.findRequiredViewAsType(source, R.id.tv_victory_no, "field 'tvVictoryNo'", TextView.class);
    target.tvVictoryTime = Utils.findRequiredViewAsType(source, R.id.tv_victory_time, "field 'tvVictoryTime'", TextView.class);
    // The tvVictoryMoney field is filled from tv_item_money, so the layout must keep that id for
    // this binding to find the view.
    target.tvVictoryMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_money, "field 'tvVictoryMoney'", TextView.class);
    target.relVictory = Utils.findRequiredViewAsType(source, R.id.rel_victory, "field 'relVictory'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The refund button is also both a field and a click source, and is bound the same way as the
    // back row.
    view = Utils.findRequiredView(source, R.id.bt_betting_detail_refund, "field 'btBettingDetailRefund' and method 'onViewClicked'");
    target.btBettingDetailRefund = Utils.castView(view, R.id.bt_betting_detail_refund, "field 'btBettingDetailRefund'", Button.class);
    view2131230776 = view;
    // Both listeners forward the tapped view, so onViewClicked must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyDetailsButton = Utils.findRequiredViewAsType(source, R.id.lly_details_button, "field 'llyDetailsButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VictoryBettingDetailActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyActivationBack = null;
    target.title = null;
    target.tvVictoryDate = null;
    target.tvVictoryNo = null;
    target.tvVictoryTime = null;
    target.tvVictoryMoney = null;
    target.relVictory = null;
    target.tvTitle = null;
    target.btBettingDetailRefund = null;
    target.llyDetailsButton = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
  }
}
