package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

/**
 * Binds the single game-name TextView of an s90x5GTopAdapter row holder to tv_top_game and clears
 * it in unbind(); a second unbind() throws because the target is already null.
 */
public class s90x5GTopAdapter$MatchesDateHolderView_ViewBinding implements Unbinder {
  private s90x5GTopAdapter.MatchesDateHolderView target;

  @UiThread
  public s90x5GTopAdapter$MatchesDateHolderView_ViewBinding(
      s90x5GTopAdapter.MatchesDateHolderView target, View source) {
    this.target = target;

    // Throws if tv_top_game is absent from source or is not a TextView.
    target.tvTopGame = Utils.findRequiredViewAsType(source, R.id.tv_top_game, "field 'tvTopGame'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    s90x5GTopAdapter.MatchesDateHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopGame = null;
  }
}
