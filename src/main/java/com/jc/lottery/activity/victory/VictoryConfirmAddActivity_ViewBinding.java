/*
 * Binds VictoryConfirmAddActivity's fields to views under a root view, and routes taps on the back
 * row and button_add to its onViewClicked. It follows the VictoryConfirmActivity binding, except
 * for the extra imgVictoryHead image field. The clickable views are kept so unbind can remove
 * their listeners. unbind clears every field, nulls target, and throws on a second call.
 */
package com.jc.lottery.activity.victory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class VictoryConfirmAddActivity_ViewBinding implements Unbinder {
  private VictoryConfirmAddActivity target;

  private View view2131230991;

  private View view2131230800;

  @UiThread
  public VictoryConfirmAddActivity_ViewBinding(VictoryConfirmAddActivity target) {
    // With only the activity given, its window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VictoryConfirmAddActivity_ViewBinding(final VictoryConfirmAddActivity target,
      View source) {
    this.target = target;

    View view;
    // The back row is looked up once and serves both as a field, cast to LinearLayout, and as a
    // click source; the message reports both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.lly_activation_back, "field 'llyActivationBack' and method 'onViewClicked'");
    target.llyActivationBack = Utils.castView(view, R.id.lly_activation_back, "field 'llyActivationBack'", LinearLayout.class);
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views, including the head image, are found and type-checked in a single call
    // and get no listener.
    target.imgVictoryHead = Utils.findRequiredViewAsType(source, R.id.img_victory_head, "field 'imgVictoryHead'", ImageView.class);
    target.tvVictoryName = Utils.findRequiredViewAsType(source, R.id.tv_victory_name, "field 'tvVictoryName'", TextView.class);
    target.tvVictoryMoney = Utils.findRequiredViewAsType(source, R.id.tv_victory_money, "field 'tvVictoryMoney'", TextView.class);
    target.tvVictoryTime = Utils.findRequiredViewAsType(source, R.id.tv_victory_time, "field 'tvVictoryTime'", TextView.class);
    target.relVictory = Utils.findRequiredViewAsType(source, R.id.rel_victory, "field 'relVictory'", RecyclerView.class);
    target.tvSna = Utils.findRequiredViewAsType(source, R.id.tv_sna, "field 'tvSna'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // button_add is bound like the back row: it is cast for its field and also kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.button_add, "field 'button_add' and method 'onViewClicked'");
    target.button_add = Utils.castView(view, R.id.button_add, "field 'button_add'", Button.class);
    view2131230800 = view;
    // The clicked view is passed through, so onViewClicked distinguishes the two sources by id.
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
    VictoryConfirmAddActivity target = this.target;
    // A null target shows unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyActivationBack = null;
    target.imgVictoryHead = null;
    target.tvVictoryName = null;
    target.tvVictoryMoney = null;
    target.tvVictoryTime = null;
    target.relVictory = null;
    target.tvSna = null;
    target.tvMoney = null;
    target.button_add = null;

    // Clearing the listeners keeps later taps from calling into the unbound activity.
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
  }
}
