/*
 * Binds VictoryDefeatAddActivity's view fields to the shared victory layout and sends back and
 * sure clicks to onViewClicked. Each constructor looks up the ids under the source view, failing
 * on a missing one, and writes the views into the activity. The two clickable views get debouncing
 * listeners, and their views are kept. unbind, allowed once, nulls the fields and removes those
 * listeners.
 */
package com.jc.lottery.activity.victory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class VictoryDefeatAddActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there uses it to reject a second call.
   */
  private VictoryDefeatAddActivity target;

  /**
   * Held, like buttonSureView, only so unbind can clear its listener.
   */
  private View llyActivationBackView;

  private View buttonSureView;

  @UiThread
  public VictoryDefeatAddActivity_ViewBinding(VictoryDefeatAddActivity target) {
    // The decor view is the root of the whole window, so every id in the layout lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VictoryDefeatAddActivity_ViewBinding(final VictoryDefeatAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lly_activation_back, "field 'llyActivationBack' and method 'onViewClicked'");
    target.llyActivationBack = Utils.castView(view, R.id.lly_activation_back, "field 'llyActivationBack'", LinearLayout.class);
    llyActivationBackView = view;
    // The debouncing listener ignores a tap that comes right after a handled one, so one quick
    // double tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler only need the typed lookup.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvVictoryName = Utils.findRequiredViewAsType(source, R.id.tv_victory_name, "field 'tvVictoryName'", TextView.class);
    target.tvVictoryMoney = Utils.findRequiredViewAsType(source, R.id.tv_victory_money, "field 'tvVictoryMoney'", TextView.class);
    target.tvVictoryTime = Utils.findRequiredViewAsType(source, R.id.tv_victory_time, "field 'tvVictoryTime'", TextView.class);
    target.relVictory = Utils.findRequiredViewAsType(source, R.id.rel_victory, "field 'relVictory'", RecyclerView.class);
    target.tvSna = Utils.findRequiredViewAsType(source, R.id.tv_sna, "field 'tvSna'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_sure, "field 'buttonSure' and method 'onViewClicked'");
    target.buttonSure = Utils.castView(view, R.id.button_sure, "field 'buttonSure'", Button.class);
    buttonSureView = view;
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
    VictoryDefeatAddActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyActivationBack = null;
    target.tvTitle = null;
    target.tvVictoryName = null;
    target.tvVictoryMoney = null;
    target.tvVictoryTime = null;
    target.relVictory = null;
    target.tvSna = null;
    target.tvMoney = null;
    target.buttonSure = null;

    // Clearing the listeners releases the anonymous classes that hold target, so the views no
    // longer keep the activity reachable.
    llyActivationBackView.setOnClickListener(null);
    llyActivationBackView = null;
    buttonSureView.setOnClickListener(null);
    buttonSureView = null;
  }
}
