/*
 * Binds VictoryConfirmActivity's eight fields to views under a root view, and routes clicks on the
 * back row and button_add to its onViewClicked. The two clickable views are kept in fields so
 * unbind can detach them. unbind clears the fields and the target, and throws if it is called
 * again.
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

public class VictoryConfirmActivity_ViewBinding implements Unbinder {
  private VictoryConfirmActivity target;

  private View view2131230991;

  private View view2131230800;

  @UiThread
  public VictoryConfirmActivity_ViewBinding(VictoryConfirmActivity target) {
    // Passing only the activity makes its window decor view the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VictoryConfirmActivity_ViewBinding(final VictoryConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given message when the id is missing, and castView checks
    // the view's type before the field is set.
    view = Utils.findRequiredView(source, R.id.lly_activation_back, "field 'llyActivationBack' and method 'onViewClicked'");
    target.llyActivationBack = Utils.castView(view, R.id.lly_activation_back, "field 'llyActivationBack'", LinearLayout.class);
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and type-checked in one call and get no listener.
    target.tvVictoryName = Utils.findRequiredViewAsType(source, R.id.tv_victory_name, "field 'tvVictoryName'", TextView.class);
    target.tvVictoryMoney = Utils.findRequiredViewAsType(source, R.id.tv_victory_money, "field 'tvVictoryMoney'", TextView.class);
    target.tvVictoryTime = Utils.findRequiredViewAsType(source, R.id.tv_victory_time, "field 'tvVictoryTime'", TextView.class);
    target.relVictory = Utils.findRequiredViewAsType(source, R.id.rel_victory, "field 'relVictory'", RecyclerView.class);
    target.tvSna = Utils.findRequiredViewAsType(source, R.id.tv_sna, "field 'tvSna'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // button_add takes both a field and a click, so it is kept in a view field as well as cast.
    view = Utils.findRequiredView(source, R.id.button_add, "field 'button_add' and method 'onViewClicked'");
    target.button_add = Utils.castView(view, R.id.button_add, "field 'button_add'", Button.class);
    view2131230800 = view;
    // The listener forwards the clicked view so onViewClicked can switch on its id.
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
    VictoryConfirmActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyActivationBack = null;
    target.tvVictoryName = null;
    target.tvVictoryMoney = null;
    target.tvVictoryTime = null;
    target.relVictory = null;
    target.tvSna = null;
    target.tvMoney = null;
    target.button_add = null;

    // Detaching the listeners stops taps from reaching the activity once it is unbound.
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
  }
}
