/*
 * Wires the single name view of a match header row into its holder when constructed, and sets it
 * back to null on unbind, which may be called only once.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class MatchesDatasAdapter$MatchesHolderView_ViewBinding implements Unbinder {
  private MatchesDatasAdapter.MatchesHolderView target;

  @UiThread
  public MatchesDatasAdapter$MatchesHolderView_ViewBinding(MatchesDatasAdapter.MatchesHolderView target, View source) {
    this.target = target;

    // Throws if the row has no tv_matches_name TextView.
    target.tvMatchesName = Utils.findRequiredViewAsType(source, R.id.tv_matches_name, "field 'tvMatchesName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchesDatasAdapter.MatchesHolderView target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchesName = null;
  }
}
