/*
 * Binds the number TextView of one K3 row into K3NumSelectAdapter.K3NumSelectHolderView and clears
 * it on unbind. A missing or non-TextView sna_number makes the constructor throw, and a second
 * unbind throws because target is already null.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class K3NumSelectAdapter$K3NumSelectHolderView_ViewBinding implements Unbinder {
  private K3NumSelectAdapter.K3NumSelectHolderView target;

  @UiThread
  public K3NumSelectAdapter$K3NumSelectHolderView_ViewBinding(K3NumSelectAdapter.K3NumSelectHolderView target, View source) {
    this.target = target;

    target.snaNumber = Utils.findRequiredViewAsType(source, R.id.sna_number, "field 'snaNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    K3NumSelectAdapter.K3NumSelectHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snaNumber = null;
  }
}
