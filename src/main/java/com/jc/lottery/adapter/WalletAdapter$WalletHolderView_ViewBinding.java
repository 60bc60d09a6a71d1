/*
 * Binds the time and money TextViews of a wallet row holder to their ids in the row view, and
 * clears them again in unbind(); unbind() may run only once, since the nulled target makes a
 * second call throw.
 */
package com.jc.lottery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jc.lottery.R;

public class WalletAdapter$WalletHolderView_ViewBinding implements Unbinder {
  private WalletAdapter.WalletHolderView target;

  @UiThread
  public WalletAdapter$WalletHolderView_ViewBinding(WalletAdapter.WalletHolderView target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or its view is not a TextView.
    target.tvWalletTime = Utils.findRequiredViewAsType(source, R.id.tv_wallet_time, "field 'tvWalletTime'", TextView.class);
    target.tvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'tvWalletMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAdapter.WalletHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWalletTime = null;
    target.tvWalletMoney = null;
  }
}
